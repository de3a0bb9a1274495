/*
 * Builds and runs a full-screen VIP purchase dialog over a MainActivity. The constructor inflates
 * the layout, checks that every child view exists, sets up a horizontal plan list and wires the
 * click handlers; callers then show the dialog. Payment starts through startPay, which launches an
 * order coroutine in the activity's lifecycle scope. While the dialog is registered with EventBus,
 * main-thread events feed back into it: a login event resets isLoginPending and schedules a
 * delayed task, a VIP change closes the dialog and runs onPaySuccess, and a payment result event
 * either launches PayResultTask or shows a toast. dismissDialog is the shared exit that
 * unregisters from EventBus and dismisses the dialog.
 */
package app.pay;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.util.ToastUtils;
import com.allen.library.shape.ShapeTextView;
import com.welveno.android.repository.network.api.model.VipListBean;
import com.welveno.hidden.databinding.DialogCanPayVipBinding;
import com.welveno.hidden.ui.UserViewModel;
import com.welveno.hidden.ui.adapter.VipListAdapter;
import com.welveno.hidden.ui.main.MainActivity;
import com.tcyn.stealthmode.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import event.LoginEvent;
import event.VipChangeEvent;
import event.ZfbPayResultEvent;
import app.handlers.ViewModelProviderLambda;
import app.main.tasks.PayConfig;
import app.main.tasks.PayRequest;
import password.KoinResolver;
import runnables.DelayedDialogTask;

import org.greenrobot.eventbus.ThreadMode;

public final class CanPayVipDialog implements app.di.DiHost {
    public final FragmentActivity activity;
    public final DialogCanPayVipBinding binding;
    public final VipListAdapter vipAdapter;
    /**
     * Both payment flags are set to true in the constructor; startPay refuses to start only when
     * both are false.
     */
    public final boolean hasWechatPay;
    /**
     * Current payment channel, compared against wechatPayIndex (1) and alipayIndex (2); it starts
     * at 1 to match the preselected wechat option.
     */
    public int selectedChannel;
    /**
     * Cleared by PayCheckRunnable when a tourist user is sent to log in, and set back to true when
     * a LoginEvent arrives.
     */
    public boolean isLoginPending;
    public final int wechatPayIndex;
    public final int alipayIndex;
    public final boolean hasAlipay;
    /**
     * Created on the first getUserViewModel call; the NONE mode does no locking, so it has to be
     * read from a single thread, here the main thread.
     */
    public final kotlin.Lazy<UserViewModel> channelLazy;
    public final FullScreenDialog dialog;
    /**
     * The PayRequest passed to the constructor; it runs after the dialog closes, either on
     * becoming VIP or on payment success.
     */
    public final kotlin.jvm.functions.Function0 onPaySuccess;
    public final kotlin.Lazy lazyHelper;
    /**
     * Holds the PayConfig passed in as dialogRef.
     */
    public final kotlin.jvm.functions.Function1 listener;
    /**
     * Backing list handed to vipAdapter; it starts empty.
     */
    public final ArrayList<VipListBean> vipList;

    public CanPayVipDialog(MainActivity activity, PayConfig dialogRef, PayRequest payRequest) {
        this.activity = activity;
        this.listener = dialogRef;
        this.onPaySuccess = payRequest;
        // Resolved lazily on first use, under a lock.
        this.lazyHelper = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 9));
        this.channelLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelProviderLambda(activity, 8));
        this.hasWechatPay = true;
        this.hasAlipay = true;
        // Inflated without a parent so the view can later become the dialog's content view.
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_can_pay_vip, null, false);
        // Bind each child view; on a missing one, report its resource name
        int i = com.tcyn.stealthmode.R.id.must_check_box;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(root, com.tcyn.stealthmode.R.id.must_check_box);
        if (checkBox != null) {
            i = com.tcyn.stealthmode.R.id.must_close_any;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(root, com.tcyn.stealthmode.R.id.must_close_any);
            if (closeButton != null) {
                i = com.tcyn.stealthmode.R.id.must_ok_tv;
                ShapeTextView okButton = (ShapeTextView) ViewBindings.findChildViewById(root, com.tcyn.stealthmode.R.id.must_ok_tv);
                if (okButton != null) {
                    i = com.tcyn.stealthmode.R.id.must_recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, com.tcyn.stealthmode.R.id.must_recycler_view);
                    if (recyclerView != null) {
                        i = com.tcyn.stealthmode.R.id.must_vip_tv;
                        TextView vipDescText = (TextView) ViewBindings.findChildViewById(root, com.tcyn.stealthmode.R.id.must_vip_tv);
                        if (vipDescText != null) {
                            i = com.tcyn.stealthmode.R.id.must_wx_any;
                            LinearLayout wechatOption = (LinearLayout) ViewBindings.findChildViewById(root, com.tcyn.stealthmode.R.id.must_wx_any);
                            if (wechatOption != null) {
                                i = com.tcyn.stealthmode.R.id.must_zfb_any;
                                LinearLayout alipayOption = (LinearLayout) ViewBindings.findChildViewById(root, com.tcyn.stealthmode.R.id.must_zfb_any);
                                if (alipayOption != null) {
                                    // The root has to be a FrameLayout, and the binding is built
                                    // only after all seven child views have been found.
                                    FrameLayout rootLayout = (FrameLayout) root;
                                    this.binding = new DialogCanPayVipBinding(rootLayout, checkBox, closeButton, okButton, recyclerView, vipDescText, wechatOption, alipayOption);
                                    this.wechatPayIndex = 1;
                                    this.alipayIndex = 2;
                                    this.selectedChannel = 1;
                                    this.isLoginPending = true;
                                    this.vipList = new ArrayList<>();
                                    VipListAdapter adapter = new VipListAdapter(R.layout.item_vip_list, this.vipList);
                                    // -1 marks that no plan is selected at the start.
                                    adapter.selectedPosition = -1;
                                    this.vipAdapter = adapter;
                                    FullScreenDialog fallback = new FullScreenDialog(activity);
                                    fallback.setCancelable(true);
                                    // A back-key cancel goes through dismissDialog so the EventBus
                                    // registration is dropped too; taps outside the dialog do not
                                    // close it.
                                    fallback.setOnCancelListener(d -> dismissDialog());
                                    fallback.setCanceledOnTouchOutside(false);
                                    fallback.setContentView(rootLayout);
                                    this.dialog = fallback;
                                    // Preselect the wechat option to match selectedChannel = 1
                                    // (wechatPayIndex).
                                    wechatOption.setSelected(true);
                                    this.selectedChannel = 1;
                                    // Each VipDialogClickListener gets a kind number for the view
                                    // it serves: 1 close, 2 and 3 the two payment options, 4 the
                                    // description text and 0 the OK button.
                                    views.ViewUtils.setOnClick(closeButton, new VipDialogClickListener(this, 1));
                                    recyclerView.setLayoutManager(new LinearLayoutManager(activity,
                                            LinearLayoutManager.HORIZONTAL, false));
                                    recyclerView.setAdapter(this.vipAdapter);
                                    this.vipAdapter.setOnItemClickListener(new callbacks.SharedCallback(this, 11));
                                    views.ViewUtils.setOnClick(wechatOption, new VipDialogClickListener(this, 2));
                                    views.ViewUtils.setOnClick(alipayOption, new VipDialogClickListener(this, 3));
                                    views.ViewUtils.setOnClick(vipDescText, new VipDialogClickListener(this, 4));
                                    views.ViewUtils.setOnClick(okButton, new VipDialogClickListener(this, 0));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; i still holds that view's ID, so the message names
        // it.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Static form for callers that hold only the dialog; reading the lazy here creates the view
     * model on the first call.
     */
    public static final UserViewModel getUserViewModel(CanPayVipDialog dialog) {
        return (UserViewModel) dialog.channelLazy.getValue();
    }

    public final UserViewModel getUserViewModel() {
        return getUserViewModel(this);
    }

    public final void dismissDialog() {
        FullScreenDialog dialogInstance = dialog;
        // It unregisters if registered, even after the back key has closed the dialog; it
        // dismisses only while showing, so repeated calls do nothing.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        if (dialogInstance.isShowing()) {
            dialogInstance.dismiss();
        }
    }

    /**
     * With no payment channel it only shows a toast. Otherwise CreateOrderAndPay is handed to the
     * activity's lifecycleScope, which ties it to that activity's lifecycle.
     */
    public final void startPay(VipListBean vipItem) {
        if (!hasWechatPay && !hasAlipay) {
            ToastUtils.show(activity, "APP未配置支付方式");
            return;
        }
        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        runtime.CoroutineUtils.launch(lifecycleScope, null, 0, new CreateOrderAndPay(this, vipItem, null), 3);
    }

    @Override
    public final app.di.DiContext getDiContext() {
        return app.di.DiContext.get();
    }

    /**
     * Delivered on the main thread while the dialog is registered. It needs a selected plan:
     * without one it only shows a toast; with one it writes the amount into the OK button label
     * and posts DelayedDialogTask on that button one second later.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLoginEvent(LoginEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        isLoginPending = true;
        VipListBean vipListBean = vipAdapter.getSelectedItem();
        if (vipListBean == null) {
            ToastUtils.show(activity, "发起支付失败，商品信息有误");
            return;
        }
        DialogCanPayVipBinding binding = this.binding;
        binding.okText.setText("\u786e\u8ba4\u534f\u8bae\u5e76\u652f\u4ed8 \u00a5" + vipListBean.getAmount());
        DelayedDialogTask task = new DelayedDialogTask(10, this, vipListBean);
        binding.okText.postDelayed(task, 1000L);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only a change to VIP closes the dialog and fires the callback; other events are
        // ignored.
        if (event.isVip) {
            // Dismissing first also unregisters the dialog, so no further events reach it before
            // the callback runs.
            dismissDialog();
            onPaySuccess.invoke();
        }
    }

    /**
     * On success PayResultTask is launched in the activity's lifecycleScope; on failure the
     * event's own message is shown as a toast.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onZfbPayResultEvent(ZfbPayResultEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        if (event.success) {
            androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
            runtime.CoroutineUtils.launch(lifecycleScope, null, 0, new PayResultTask(this, null), 3);
        } else {
            ToastUtils.show(activity, event.message);
        }
    }
}
