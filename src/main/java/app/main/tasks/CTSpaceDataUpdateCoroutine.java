/*
 * Pushes a new list of app records into the CT space fragment's adapter and toggles its
 * empty-state image. Each record is wrapped in an AppInfo, the adapter's whole list is replaced,
 * and then ivNoData is shown or removed depending on whether the incoming list was empty. invoke
 * builds a fresh instance through create and runs invokeSuspend at once with Unit, so the update
 * finishes in one pass with no suspension point in between.
 */
package app.main.tasks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.hidden.databinding.FragmentCtSpaceBinding;
import com.welveno.hidden.ui.main.CTSpaceFragment;

import java.util.ArrayList;
import java.util.Iterator;

import entity.AppRecord;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import model.AppInfo;

public final class CTSpaceDataUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Records supplied by the caller; they are read once per run and never modified here.
     */
    public final ArrayList list;
    public final CTSpaceFragment fragment;

    public CTSpaceDataUpdateCoroutine(CTSpaceFragment cTSpaceFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.fragment = cTSpaceFragment;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance carrying the same fragment and list is made for each start, because a
        // SuspendLambda instance is tied to one continuation.
        return new CTSpaceDataUpdateCoroutine(fragment, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CTSpaceDataUpdateCoroutine cTSpaceDataUpdateCoroutine = (CTSpaceDataUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cTSpaceDataUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, so the views are never
        // touched after an error.
        ResultKt.throwOnFailure(obj);
        CTSpaceFragment cTSpaceFragment = fragment;
        BaseQuickAdapter baseQuickAdapter = cTSpaceFragment.adapter;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Produces one AppInfo per record in the same order, so adapter position i matches
            // list index i; the 0 and 4 arguments are passed through unchanged.
            arrayList.add(new AppInfo(0, (AppRecord) it.next(), 4));
        }
        baseQuickAdapter.setList(arrayList);
        // Emptiness is tested on the incoming list rather than on the adapter data, but both have
        // the same size at this point.
        if (list.isEmpty()) {
            FragmentCtSpaceBinding fragmentCtSpaceBinding = cTSpaceFragment.mDataBinding;
            // A null mDataBinding means the fragment's binding was never assigned; the run throws
            // here after the adapter has already been updated.
            if (fragmentCtSpaceBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            View ivNoData = fragmentCtSpaceBinding.ivNoData;
            Intrinsics.checkNotNullExpressionValue(ivNoData, "ivNoData");
            // The placeholder shows only when there are no records, and takes no space otherwise.
            ivNoData.setVisibility(View.VISIBLE);
        } else {
            FragmentCtSpaceBinding fragmentCtSpaceBinding2 = cTSpaceFragment.mDataBinding;
            if (fragmentCtSpaceBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            View ivNoData2 = fragmentCtSpaceBinding2.ivNoData;
            Intrinsics.checkNotNullExpressionValue(ivNoData2, "ivNoData");
            ivNoData2.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
