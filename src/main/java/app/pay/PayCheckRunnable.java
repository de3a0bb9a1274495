/*
 * Runnable that tries to start payment for a CanPayVipDialog. A user logged in as a tourist is
 * sent to the login screen instead, and the dialog's isLoginPending is cleared. Otherwise the
 * adapter's selected plan goes to startPay, or a toast reports bad product info when no plan is
 * selected. Both kind values run this same sequence.
 */
package app.pay;

import androidx.fragment.app.FragmentActivity;

import app.util.ToastUtils;
import com.welveno.android.repository.network.api.model.UserInfo;
import com.welveno.android.repository.network.api.model.VipListBean;
import com.welveno.hidden.ui.LoginActivity;

import app.dialog.UserSession;
import app.handlers.ActivityNavigator;

public final class PayCheckRunnable implements Runnable {
    public final int kind;
    public final CanPayVipDialog dialog;

    public PayCheckRunnable(CanPayVipDialog canPayVipDialog, int i) {
        this.kind = i;
        this.dialog = canPayVipDialog;
    }

    @Override
    public final void run() {
        int i = this.kind;
        final CanPayVipDialog canPayVipDialog = this.dialog;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canPayVipDialog, "this$0");
                UserInfo userInfo = UserSession.userInfo;
                FragmentActivity fragmentActivity = canPayVipDialog.activity;
                // A null userInfo is not treated as a tourist, so it goes on to payment.
                if (userInfo != null && userInfo.isTouristLogin()) {
                    canPayVipDialog.isLoginPending = false;
                    int companion = LoginActivity.INITIAL_VALUE;
                    ActivityNavigator.startLogin(fragmentActivity, false, 6);
                    return;
                }
                VipListBean vipListBean = canPayVipDialog.vipAdapter.getSelectedItem();
                if (vipListBean != null) {
                    canPayVipDialog.startPay(vipListBean);
                    return;
                } else {
                    ToastUtils.show(fragmentActivity, "发起支付失败，商品信息有误");
                    return;
                }
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canPayVipDialog, "this$0");
                UserInfo userInfo2 = UserSession.userInfo;
                FragmentActivity fragmentActivity2 = canPayVipDialog.activity;
                if (userInfo2 != null && userInfo2.isTouristLogin()) {
                    canPayVipDialog.isLoginPending = false;
                    int companion2 = LoginActivity.INITIAL_VALUE;
                    ActivityNavigator.startLogin(fragmentActivity2, false, 6);
                    return;
                }
                VipListBean vipListBean2 = canPayVipDialog.vipAdapter.getSelectedItem();
                if (vipListBean2 != null) {
                    canPayVipDialog.startPay(vipListBean2);
                    return;
                } else {
                    ToastUtils.show(fragmentActivity2, "发起支付失败，商品信息有误");
                    return;
                }
        }
    }
}
