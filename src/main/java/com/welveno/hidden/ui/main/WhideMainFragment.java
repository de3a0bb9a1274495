package com.welveno.hidden.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.di.DiContext;

import com.welveno.hidden.databinding.FragmentMainWhideBinding;
import com.welveno.hidden.ui.BaseFragment;
import com.welveno.hidden.ui.adapter.MainAddApplicationAdapter;
import com.tcyn.stealthmode.R;

import mainlisteners.MainClickHandler;
import mainlisteners.MainItemClickListener;
import mainlisteners.ResumeRefreshJob;

import app.pay.EmptyStateView;

import app.di.DiHost;

import event.VipChangeEvent;

import account.Account;

import app.account.AppAccount;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import runtime.CoroutineUtils;
import util.FlowUtils;
import util.KotlinIntrinsics;

import app.ad.AdLoader;

import holders.AccountHolder;

import views.ViewUtils;

/**
 * Main screen fragment with a four-column grid of added apps, four buttons and an ad container. It
 * listens on the default EventBus for VipChangeEvent from view creation until onDestroy.
 */
public final class WhideMainFragment extends BaseFragment implements DiHost {
    public static final int defaultValue = 0;
    public final MainAddApplicationAdapter adapter = new MainAddApplicationAdapter();
    public FragmentMainWhideBinding binding;
    /**
     * Set when a non-VIP event arrives. The next onResume reloads the ad into mustAdFl and clears
     * the flag, so one event causes at most one reload.
     */
    public boolean pendingAdRefresh = false;

    @Override
    public final DiContext getDiModule() {
        return FlowUtils.currentDiContext();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_main_whide, container, false);
        int id = com.tcyn.stealthmode.R.id.btn_icon;
        ConstraintLayout btnIcon = (ConstraintLayout) ViewBindings.findChildViewById(view,
                com.tcyn.stealthmode.R.id.btn_icon);
        if (btnIcon != null) {
            id = com.tcyn.stealthmode.R.id.btn_password;
            ImageView btnPassword = (ImageView) ViewBindings.findChildViewById(view,
                    com.tcyn.stealthmode.R.id.btn_password);
            if (btnPassword != null) {
                id = com.tcyn.stealthmode.R.id.btn_tip;
                ConstraintLayout btnTip = (ConstraintLayout) ViewBindings.findChildViewById(view,
                        com.tcyn.stealthmode.R.id.btn_tip);
                if (btnTip != null) {
                    id = com.tcyn.stealthmode.R.id.btn_tip2;
                    ConstraintLayout btnTip2 = (ConstraintLayout) ViewBindings.findChildViewById(view,
                            com.tcyn.stealthmode.R.id.btn_tip2);
                    if (btnTip2 != null) {
                        id = com.tcyn.stealthmode.R.id.must_ad_fl;
                        FrameLayout mustAdFl = (FrameLayout) ViewBindings.findChildViewById(view,
                                com.tcyn.stealthmode.R.id.must_ad_fl);
                        if (mustAdFl != null) {
                            id = com.tcyn.stealthmode.R.id.must_recycler_view;
                            RecyclerView mustRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                                    com.tcyn.stealthmode.R.id.must_recycler_view);
                            if (mustRecyclerView != null) {
                                id = com.tcyn.stealthmode.R.id.title_bar;
                                if ((FrameLayout) ViewBindings.findChildViewById(view,
                                        com.tcyn.stealthmode.R.id.title_bar) != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.binding = new FragmentMainWhideBinding(root, btnIcon, btnPassword, btnTip,
                                            btnTip2, mustAdFl, mustRecyclerView);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup above returned null. The message carries the resource name,
        // not the raw integer id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        // Registration happens in onViewCreated, so a fragment destroyed before its view was
        // created has nothing to unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume in the lifecycle scope, which is cancelled when the fragment is
        // destroyed.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new ResumeRefreshJob(this, null), 3);
        // The reload is deferred from onVipChangeEvent to here, so it happens only when the
        // fragment is visible again.
        if (pendingAdRefresh) {
            FragmentActivity activity = requireActivity();
            KotlinIntrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            FragmentMainWhideBinding fragmentMainWhideBinding = this.binding;
            // The binding is assigned only in onCreateView, so reaching this before then throws.
            // The throw after the helper only ends the branch for the compiler.
            if (fragmentMainWhideBinding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            FrameLayout frameLayout = fragmentMainWhideBinding.mustAdFl;
            KotlinIntrinsics.checkNotNullExpressionValue(frameLayout, "mustAdFl");
            AdLoader.loadAdInto(activity, frameLayout, null, 28);
            pendingAdRefresh = false;

        }
        
    }

    @Override
    public final void loadData() {
        FragmentActivity activity = requireActivity();
        KotlinIntrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentMainWhideBinding fragmentMainWhideBinding = this.binding;
        if (fragmentMainWhideBinding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = fragmentMainWhideBinding.mustAdFl;
        KotlinIntrinsics.checkNotNullExpressionValue(frameLayout, "mustAdFl");
        AdLoader.loadAdInto(activity, frameLayout, null, 28);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws if the same subscriber registers twice. onViewCreated runs again
        // whenever the view is recreated while the fragment stays alive, so this check is
        // required.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The icon button is hidden when the stored code is "003".
        if (KotlinIntrinsics.areEqual(((Account) (AccountHolder) AppAccount.lazyAccount.getValue()).getCode(), "003")) {
            FragmentMainWhideBinding fragmentMainWhideBinding = this.binding;
            if (fragmentMainWhideBinding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            ConstraintLayout constraintLayout = fragmentMainWhideBinding.btnIcon;
            KotlinIntrinsics.checkNotNullExpressionValue(constraintLayout, "btnIcon");
            ViewUtils.hide(constraintLayout);
        }
        FragmentMainWhideBinding fragmentMainWhideBinding4 = this.binding;
        if (fragmentMainWhideBinding4 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        Context context = requireContext();
        // Four apps per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        RecyclerView recyclerView = fragmentMainWhideBinding4.mustRecyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(this.adapter);
        MainAddApplicationAdapter mainAddApplicationAdapter = this.adapter;
        Context context2 = requireContext();
        KotlinIntrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
        EmptyStateView emptyStateView = new EmptyStateView(context2);
        emptyStateView.setEmptyText("暂未添加应用");
        mainAddApplicationAdapter.setEmptyView(emptyStateView);
        this.adapter.setOnItemClickListener(new MainItemClickListener(this));
        this.adapter.setOnItemLongClickListener(new MainItemClickListener(this));
        FragmentMainWhideBinding fragmentMainWhideBinding5 = this.binding;
        if (fragmentMainWhideBinding5 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ConstraintLayout constraintLayout4 = fragmentMainWhideBinding5.btnIcon;
        KotlinIntrinsics.checkNotNullExpressionValue(constraintLayout4, "btnIcon");
        // Each button passes its own second argument to MainClickHandler: 0 for the icon button, 1
        // for tip, 2 for tip2 and 3 for password.
        ViewUtils.setOnClick(constraintLayout4, new MainClickHandler(this, 0));
        FragmentMainWhideBinding fragmentMainWhideBinding6 = this.binding;
        if (fragmentMainWhideBinding6 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ConstraintLayout constraintLayout5 = fragmentMainWhideBinding6.btnTip;
        KotlinIntrinsics.checkNotNullExpressionValue(constraintLayout5, "btnTip");
        ViewUtils.setOnClick(constraintLayout5, new MainClickHandler(this, 1));
        FragmentMainWhideBinding fragmentMainWhideBinding7 = this.binding;
        if (fragmentMainWhideBinding7 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ConstraintLayout constraintLayout6 = fragmentMainWhideBinding7.btnTip2;
        KotlinIntrinsics.checkNotNullExpressionValue(constraintLayout6, "btnTip2");
        ViewUtils.setOnClick(constraintLayout6, new MainClickHandler(this, 2));
        FragmentMainWhideBinding fragmentMainWhideBinding8 = this.binding;
        if (fragmentMainWhideBinding8 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView imageView = fragmentMainWhideBinding8.btnPassword;
        KotlinIntrinsics.checkNotNullExpressionValue(imageView, "btnPassword");
        ViewUtils.setOnClick(imageView, new MainClickHandler(this, 3));
    }

    /**
     * Delivered on the main thread, so touching views here is allowed. Becoming VIP clears the ad
     * container at once. Losing VIP only marks a reload for the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        KotlinIntrinsics.checkNotNullParameter(event, "event");
        boolean isVip = event.isVip;
        if (!isVip) {
            pendingAdRefresh = true; // Mark that we need to refresh ads when resumed.
        } else {
            FragmentMainWhideBinding fragmentMainWhideBinding = this.binding;
            if (fragmentMainWhideBinding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            fragmentMainWhideBinding.mustAdFl.removeAllViews();
        }
    }
}
