/*
 * Shows the picture backup list. onCreateView binds the shared backup layout by hand.
 * onViewCreated builds a PrivacyAdapter with a header view and wires click listeners onto it.
 * initData leaves multi-select mode, hides the bottom bar and, when all-files access is granted,
 * starts LoadPicturesTask with the app files directory's total and free space. EventBus drives
 * later updates: a PrivacyJumpEvent naming this fragment re-runs initData, and a VipChangeEvent
 * refreshes the adapter header at once or on the next onResume.
 */
package com.welveno.hidden.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.welveno.hidden.databinding.FragmentPictureBackupBinding;
import com.welveno.hidden.ui.BaseFragment;
import com.welveno.hidden.ui.adapter.PrivacyAdapter;
import com.hjq.permissions.XXPermissions;
import com.king.view.circleprogressview.CircleProgressView;
import com.tcyn.stealthmode.R;

import event.PrivacyModeEvent;
import event.PrivacyJumpEvent;
import event.VipChangeEvent;

import views.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.main.tasks.LoadPicturesTask;
import app.main.tasks.PictureAdapterListener;
import app.main.tasks.PictureBackupClickListener;

import app.pay.FullScreenDialog;
import app.pay.ContentContainerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import runtime.CoroutineUtils;

public final class PictureBackupFragment extends BaseFragment {
    public PrivacyAdapter mAdapter;
    public FullScreenDialog mFullScreenDialog;
    public FragmentPictureBackupBinding mDataBinding;
    /**
     * Set only after the first loadData has run initData; onVipChangeEvent ignores every VIP
     * change that arrives before that.
     */
    public boolean mIsInit;
    /**
     * Set by a non-VIP change; onResume consumes it by refreshing the header once and clearing it
     * again.
     */
    public boolean mNeedRefresh;

    @Override
    public void loadData() {
        // The fragment is marked initialised only after initData returns, and that flag gates
        // onVipChangeEvent.
        initData();
        mIsInit = true;
    }

    /**
     * Reached from loadData and from a matching PrivacyJumpEvent. It dereferences mDataBinding, so
     * it can only run after onCreateView has built the binding.
     */
    public void initData() {
        // 默认退出多选
        PrivacyAdapter.setSelectionState(mAdapter, false, false, 0, 6);
        // 隐藏底部按钮
        LinearLayout anyBottom = mDataBinding.mustBottomAny;
        ViewUtils.hide(anyBottom);
        // 发送通知
        EventBus.getDefault().post(new PrivacyModeEvent(false));

        // Without all-files access the list is replaced by an empty one and no load task starts,
        // so items from an earlier load do not stay on screen.
        if(!XXPermissions.isGranted(requireContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")){
            mAdapter.setData(new ArrayList<>());
            return;
        }

        File targetDirectory = requireContext().getFilesDir();
        long freeBytes = targetDirectory.getFreeSpace();
        // 1024 * 1024 * 1024 is 1,073,741,824, which fits in an int, and the long division
        // truncates to whole GiB. For example, 5,000,000,000 free bytes gives 4, and anything
        // under one GiB gives 0.
        long freeSpaceGB = freeBytes / (1024 * 1024 * 1024);

        long totalBytes = targetDirectory.getTotalSpace();
        long totalSpaceGB = totalBytes / (1024 * 1024 * 1024);

        // The task runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed. It receives this fragment plus the total and free GiB figures.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoadPicturesTask(targetDirectory, this, totalSpaceGB, freeSpaceGB, null), 3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_backup, container, false);
        int id = R.id.iv_main_top;
        // Each step stores the id before looking it up, so when a view is missing the exception
        // below names the first absent one. For example, with no must_export_any the chain stops
        // while id still holds must_export_any.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_main_top)) != null) {
            id = R.id.must_bottom_any;
            LinearLayout anyBottom = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.must_bottom_any);
            if (anyBottom != null) {
                id = R.id.must_cancel_any;
                FrameLayout anyCancel = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.must_cancel_any);
                if (anyCancel != null) {
                    id = R.id.must_delete_any;
                    FrameLayout anyDelete = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.must_delete_any);
                    if (anyDelete != null) {
                        id = R.id.must_export_any;
                        FrameLayout anyExport = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.must_export_any);
                        if (anyExport != null) {
                            id = R.id.must_import_any;
                            ShapeTextView mustAnyImport = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.must_import_any);
                            if (mustAnyImport != null) {
                                id = R.id.must_progress_bar;
                                CircleProgressView mustProgressBar = (CircleProgressView) ViewBindings.findChildViewById(inflate, R.id.must_progress_bar);
                                if (mustProgressBar != null) {
                                    id = R.id.must_recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.must_recycler_view);
                                    if (recyclerView != null) {
                                        id = R.id.must_select_all_any;
                                        FrameLayout anySelectAll = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.must_select_all_any);
                                        if (anySelectAll != null) {
                                            id = R.id.must_space_all_tv;
                                            TextView spaceAllTv = (TextView) ViewBindings.findChildViewById(inflate, R.id.must_space_all_tv);
                                            if (spaceAllTv != null) {
                                                id = R.id.must_space_use_tv;
                                                TextView spaceUseTv = (TextView) ViewBindings.findChildViewById(inflate, R.id.must_space_use_tv);
                                                if (spaceUseTv != null) {
                                                    // The layout root must be a ConstraintLayout, or
                                                    // this cast throws ClassCastException.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                    // iv_main_top is checked for presence only; it is
                                                    // not passed into the binding.
                                                    mDataBinding = new FragmentPictureBackupBinding(constraintLayout, anyBottom, anyCancel, anyDelete, anyExport, mustAnyImport, mustProgressBar, recyclerView, anySelectAll, spaceAllTv, spaceUseTv);
                                                    return constraintLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroy() {
        // The registration made in onViewCreated lasts until the fragment itself is destroyed, and
        // the check skips unregistering when no registration happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPrivacyJumpEvent(PrivacyJumpEvent event) {
        // Only a jump aimed at this fragment's name reloads the list; every other target is
        // ignored.
        if (Objects.equals(event.target, "PictureBackupFragment")) {
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies a refresh deferred by onVipChangeEvent, passing false. Clearing the flag
        // afterwards makes it happen once per change.
        if (mNeedRefresh) {
            // 如果需要刷新，调用 updateHeader 方法
            mAdapter.updateHeader(false);
            mNeedRefresh = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The guard stops a recreated view from registering this fragment twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A new adapter is built on every view creation, replacing any earlier one.
        mAdapter = new PrivacyAdapter(requireActivity());

        ContentContainerView containerView = new ContentContainerView(requireContext());
        View addAnyView = containerView.findViewById(R.id.must_add_any);
        // The add button is looked up inside the header and gets a listener only when it is
        // present.
        if (addAnyView != null) {
            ViewUtils.setClickListener(addAnyView, new PictureBackupClickListener(this, 0));
        }

        mAdapter.headerView = containerView;
        mAdapter.attachRecyclerView(mDataBinding.mustRecyclerView);

        // Each bottom-bar button gets its own PictureBackupClickListener holding this fragment and
        // a distinct integer code.
        ViewUtils.setClickListener(mDataBinding.mustImportAny, new PictureBackupClickListener(this, 2));
        ViewUtils.setClickListener(mDataBinding.mustSelectAllAny, new PictureBackupClickListener(this, 3));
        ViewUtils.setClickListener(mDataBinding.mustCancelAny, new PictureBackupClickListener(this, 4));
        ViewUtils.setClickListener(mDataBinding.mustExportAny, new PictureBackupClickListener(this, 5));
        ViewUtils.setClickListener(mDataBinding.mustDeleteAny, new PictureBackupClickListener(this, 6));

        // 无 Lambda 的回调接口
        mAdapter.selectListener = new PictureAdapterListener(this, 0);
        mAdapter.longClickListener = new PictureAdapterListener(this, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        if (mIsInit) {
            // Gaining VIP refreshes the header immediately with true. Losing it only sets
            // mNeedRefresh, and onResume does the refresh later.
            if (event.isVip) {
                // 已是 VIP，直接刷新
                mAdapter.updateHeader(true);
            } else {
                // 如果不 VIP，设置为需要刷新，等到下次 onResume 再处理
                mNeedRefresh = true;
            }
        }
    }

    public static final int DEFAULT_VALUE = 0;
}
