/*
 * A coroutine body that rebuilds the add-application adapter's rows in place. It refills
 * hiddenPackages from the database and clears the items. It adds the hot row and one ad row, then
 * groups data into letter sections, and finally notifies the adapter. create and invoke follow the
 * suspend lambda contract, and each makes a new instance sharing the same adapter, hot data and
 * list.
 */
package tasks;

import com.welveno.hidden.database.HiddenDatabase;
import com.welveno.hidden.ui.adapter.AddApplicationAdapter;

import java.util.ArrayList;

import bean.AdBean;
import bean.AddApplicationBean;
import bean.AddApplicationItem;
import bean.HotApplicationBean;
import db.DatabaseHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.AppInfo;

/**
 * Fills the add-application list: the hot row (when any hot app is installed), one ad row, then
 * one group per index letter. The packages already hidden go to the adapter's hiddenPackages, so their
 * rows show as added.
 */
public final class HotDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddApplicationAdapter adapter;
    public final HotApplicationBean hotData;
    public final ArrayList data;

    public HotDataLoader(AddApplicationAdapter adapter, HotApplicationBean hotData, ArrayList data, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.hotData = hotData;
        this.data = data;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HotDataLoader(adapter, hotData, data, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((HotDataLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before any list is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        adapter.getHiddenPackages().clear();
        // With a null database, hiddenPackages stays empty after the clear, so no row shows as
        // added.
        HiddenDatabase database = DatabaseHolder.database;
        if (database != null) {
            for (AppInfo appInfo : database.appDao().getAll()) {
                adapter.getHiddenPackages().add(appInfo.packageName);
            }
        }
        // The adapter's own list is edited in place, so the rows redraw only when
        // notifyDataSetChanged runs at the end.
        ArrayList<Object> items = adapter.getItems();
        items.clear();
        if (!hotData.category.isEmpty()) {
            items.add(hotData);
        }
        // The ad row is always added: second when the hot row is shown, first otherwise. With
        // empty data these one or two rows are the whole list.
        items.add(new AdBean());
        AddApplicationBean group = null;
        // A new group starts only when an item's letter differs from the previous item's, so data
        // must already be ordered by letter. For example, names under A, B, A give three groups:
        // A, B, then A again.
        for (Object o : data) {
            AddApplicationItem item = (AddApplicationItem) o;
            String letter = AddApplicationBean.letterOf(item.name);
            if (group == null || !group.letter.equals(letter)) {
                group = new AddApplicationBean(letter);
                items.add(group);
            }
            group.category.add(item);
        }
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
