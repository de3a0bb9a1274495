/*
 * Coroutine body that converts a list of AppInfo objects into MustIDataItem cells and installs
 * them in a MainFragment's addAppAdapter, whose data MainFragmentListener later reads back by
 * position. invoke creates a copy bound to the given continuation and runs invokeSuspend at once;
 * the body has no suspension point.
 */
package app.main.tasks;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.hidden.ui.main.MainFragment;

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

/**
 * Wraps each AppInfo in a grid cell (MustIDataItem) before it reaches the main fragment's addAppAdapter.
 */
public final class SetAppDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList list;
    public final MainFragment fragment;

    public SetAppDataCoroutine(MainFragment mainFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainFragment;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetAppDataCoroutine(this.fragment, this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetAppDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BaseQuickAdapter baseQuickAdapter = this.fragment.addAppAdapter;
        ArrayList arrayList = this.list;
        // Building a fresh list keeps the adapter unchanged until the whole conversion succeeds;
        // an empty input list leaves the adapter with no cells at all.
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // A non-AppInfo element throws ClassCastException, and the adapter then receives
            // nothing.
            arrayList2.add(new MustIDataItem(0, (AppInfo) it.next()));
        }
        // Adapter positions follow the input list order, so position i in a click maps back to the
        // i-th AppInfo of this list.
        baseQuickAdapter.setList(arrayList2);
        return Unit.INSTANCE;
    }
}
