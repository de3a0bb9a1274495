/*
 * Coroutine body that turns a list of AppInfo objects into MustIDataItem cells and hands them to a
 * WhideMainFragment's adapter. invoke creates a copy tied to the given continuation and runs
 * invokeSuspend directly, which completes without suspending.
 */
package app.main.tasks;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.hidden.ui.main.WhideMainFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import listdata.MustIDataItem;
import model.AppInfo;

public final class LoadItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList list;
    public final WhideMainFragment fragment;

    public LoadItemsCoroutine(WhideMainFragment fragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadItemsCoroutine(this.fragment, this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BaseQuickAdapter baseQuickAdapter = this.fragment.adapter;
        ArrayList arrayList = this.list;
        // Cells are built into a separate list, so the adapter is replaced only once, after every
        // element has converted; a bad element leaves the adapter untouched.
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Every element must be a model.AppInfo, or the cast throws ClassCastException; each
            // becomes an app cell (type 0).
            arrayList2.add(new MustIDataItem(0, (AppInfo) it.next()));
        }
        // setList replaces the adapter's whole data set; for an empty input list the adapter ends
        // up empty rather than keeping its old items.
        baseQuickAdapter.setList(arrayList2);
        return Unit.INSTANCE;
    }
}
