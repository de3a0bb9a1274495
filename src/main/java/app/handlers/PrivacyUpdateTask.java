/*
 * Refreshes PrivacyActivity's storage summary and item list from values computed beforehand. It
 * writes the free and total sizes as text with a G suffix and sets the storage progress bar. It
 * shows or hides the select-all text depending on whether any items exist. Finally it hands the
 * adapter the list for the tab currently selected. The block reads the activity's dataBinding,
 * adapter, selectedTab, imageTabIndex and videoTabIndex, so all of these must be set before it
 * runs.
 */
package app.handlers;

import android.widget.TextView;

import com.welveno.hidden.databinding.ActivityPrivacyBinding;
import com.welveno.hidden.ui.PrivacyActivity;
import com.welveno.hidden.ui.adapter.PrivacyAdapter;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import views.ViewUtils;

public final class PrivacyUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrivacyActivity activity;
    public final ArrayList allItems;
    public final ArrayList imageItems;
    public final ArrayList videoItems;
    /**
     * totalSize and usedSize are whole numbers in the unit the views label G. Free space is their
     * difference.
     */
    public final long totalSize;
    public final long usedSize;

    public PrivacyUpdateTask(PrivacyActivity privacyActivity, long totalSize, long usedSize, ArrayList allItems, ArrayList imageItems, ArrayList videoItems, Continuation continuation) {
        super(2, continuation);
        this.activity = privacyActivity;
        this.totalSize = totalSize;
        this.usedSize = usedSize;
        this.allItems = allItems;
        this.imageItems = imageItems;
        this.videoItems = videoItems;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrivacyUpdateTask(this.activity, this.totalSize, this.usedSize, this.allItems, this.imageItems, this.videoItems, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PrivacyUpdateTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ActivityPrivacyBinding activityPrivacyBinding = this.activity.dataBinding;
        if (activityPrivacyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Free space is totalSize minus usedSize; with totalSize 64 and usedSize 20 this shows
        // 44G. A usedSize larger than totalSize yields a negative figure, which is shown as is.
        activityPrivacyBinding.freeSizeTv.setText((this.totalSize - this.usedSize) + "G");
        ActivityPrivacyBinding activityPrivacyBinding2 = this.activity.dataBinding;
        if (activityPrivacyBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        activityPrivacyBinding2.totalSizeTv.setText(this.totalSize + "G");
        ActivityPrivacyBinding activityPrivacyBinding3 = this.activity.dataBinding;
        if (activityPrivacyBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The bar takes int values, so totalSize is narrowed by the cast. The numbers map directly
        // only while they stay within the int range.
        activityPrivacyBinding3.storageProgressBar.setMax((int) this.totalSize);
        ActivityPrivacyBinding activityPrivacyBinding4 = this.activity.dataBinding;
        if (activityPrivacyBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Progress is the free amount, not the used amount. With the numbers above, the bar fills
        // 44 of 64.
        activityPrivacyBinding4.storageProgressBar.setProgress((int) (this.totalSize - this.usedSize));
        // The select-all text depends only on allItems. It stays visible even when the current
        // tab's own list is empty.
        if (!this.allItems.isEmpty()) {
            ActivityPrivacyBinding activityPrivacyBinding5 = this.activity.dataBinding;
            if (activityPrivacyBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            TextView myMustReadTv = activityPrivacyBinding5.mustSelectAllTv;
            Intrinsics.checkNotNullExpressionValue(myMustReadTv, "mustSelectAllTv");
            ViewUtils.show(myMustReadTv);
        } else {
            ActivityPrivacyBinding activityPrivacyBinding6 = this.activity.dataBinding;
            if (activityPrivacyBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            TextView myMustReadTv2 = activityPrivacyBinding6.mustSelectAllTv;
            Intrinsics.checkNotNullExpressionValue(myMustReadTv2, "mustSelectAllTv");
            ViewUtils.hide(myMustReadTv2);
        }
        PrivacyAdapter privacyAdapter = this.activity.adapter;
        if (privacyAdapter != null) {
            // allItems is the default. The image or video list replaces it only when selectedTab
            // equals the matching index field, so any other tab value shows all items.
            int selectedTab = this.activity.selectedTab;
            ArrayList arrayList = this.allItems;
            if (selectedTab == this.activity.imageTabIndex) {
                arrayList = this.imageItems;
            } else if (selectedTab == this.activity.videoTabIndex) {
                arrayList = this.videoItems;
            }
            privacyAdapter.setData(arrayList);
            return Unit.INSTANCE;
        }
        // A null adapter throws after the size views and select-all text have already been
        // updated.
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }
}
