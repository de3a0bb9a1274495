/*
 * Starts a VIP purchase for whichever item is currently selected in VipActivity's vipAdapter, or
 * shows a product-info failure text as a toast when nothing is selected. The index chosen at
 * construction picks a switch case. Both cases perform the same steps, so every index gives the
 * same result.
 */
package app.handlers;

import app.util.ToastUtils;
import com.welveno.android.repository.network.api.model.VipListBean;
import com.welveno.hidden.ui.VipActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VipPayRunnable implements Runnable {
    public final VipActivity activity;
    /**
     * Chooses the switch branch in run. 0 takes the first case and any other value takes the
     * default.
     */
    public final int index;

    public VipPayRunnable(VipActivity vipActivity, int index) {
        this.index = index;
        this.activity = vipActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.index;
        VipActivity vipActivity = this.activity;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(vipActivity, "this$0");
                VipListBean bean = vipActivity.vipAdapter.getSelectedItem();
                // With no selection, no purchase starts. A product-info failure text is shown as a
                // toast instead.
                if (bean != null) {
                    VipActivity.purchaseVip(vipActivity, bean);
                    return;
                } else {
                    ToastUtils.show(vipActivity, "发起支付失败，商品信息有误");
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(vipActivity, "this$0");
                // As in case 0, the selection is read when run executes, not when the runnable was
                // built.
                VipListBean selectedBean = vipActivity.vipAdapter.getSelectedItem();
                if (selectedBean != null) {
                    VipActivity.purchaseVip(vipActivity, selectedBean);
                    return;
                } else {
                    ToastUtils.show(vipActivity, "发起支付失败，商品信息有误");
                    return;
                }
        }
    }
}
