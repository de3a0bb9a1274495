/*
 * Shows a list of stored files in three tabs (all, images, videos), with a multi-select mode and a
 * bottom action bar. onCreate binds every required view and wires click listeners by numeric code.
 * It then calls selectTab, which marks one tab and calls refreshStorageInfo. That method leaves
 * selection mode and either launches PrivacyCacheCoroutine with disk sizes in GB or clears the
 * list when all-files access is not granted. isSelectionMode is shared by refreshStorageInfo and
 * onBackPressed, and EventBus registration in onCreate pairs with onDestroy so VIP changes can
 * update the adapter header.
 */
package com.welveno.hidden.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.welveno.android.repository.network.api.model.UserInfo;
import com.welveno.hidden.databinding.ActivityPrivacyBinding;
import com.welveno.hidden.ui.adapter.PrivacyAdapter;
import com.hjq.permissions.XXPermissions;
import com.tcyn.stealthmode.R;

import event.VipChangeEvent;

import app.handlers.PrivacyCacheCoroutine;
import app.handlers.PrivacyClickListener;
import app.handlers.PrivacyFileClickCallback;
import app.handlers.ActivityNavigator;
import app.handlers.ActionCallback;
import app.handlers.ClickHandler;

import views.ViewUtils;

import java.io.File;
import java.util.ArrayList;

import app.main.tasks.PrivacySelectionCallback;

import app.dialog.GlideImageEngine;
import app.dialog.UserSession;

import app.pay.FullScreenDialog;
import app.pay.ContentContainerView;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ad.AdLoader;

public final class PrivacyActivity extends BaseActivity {
    /**
     * Static, so one instance is shared by every PrivacyActivity.
     */
    public static final ActivityNavigator navigator = new ActivityNavigator(5, 0);
    /**
     * Set once in onCreate after every required view is found; later methods read it and throw
     * NullPointerException if it is still null.
     */
    public ActivityPrivacyBinding dataBinding;
    /**
     * Created in onCreate before any listener is wired; every later use checks it for null and
     * throws NullPointerException otherwise.
     */
    public PrivacyAdapter adapter;
    public FullScreenDialog pageCallback;
    /**
     * True while the list is in multi-select mode; onBackPressed and refreshStorageInfo clear it
     * and call PrivacyAdapter.setSelectionState with false, false, -1 alongside.
     */
    public boolean isSelectionMode;
    /**
     * Tab codes compared in selectTab; the all-files tab uses the literal 0 rather than a field.
     */
    public final int imageTabIndex = 1;
    public final int videoTabIndex = 2;

    /**
     * Starts at the all-files tab; onCreate passes this value to selectTab, so the first screen
     * shows tab 0.
     */
    public int selectedTab = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; setContentView attaches it once binding succeeds.
        View root = getLayoutInflater()
                .inflate(R.layout.activity_privacy, null, false);
        ActivityPrivacyBinding inflate = null;
        // Holds the ID of the lookup being attempted, so after a break it names the first view
        // that was not found.
        int missingId;
        // 依次查找布局中的必需控件，缺失时记录其 ID
        bind:
        {
            // Each lookup sets missingId before searching, and the first null breaks out of the
            // block with inflate still null. Example: if must_back_any is absent, the six earlier
            // lookups succeed, the seventh breaks, and the exception below names must_back_any.
            missingId = com.tcyn.stealthmode.R.id.must_add_any;
            ImageView mustAddAny = ViewBindings.findChildViewById(root, missingId);
            if (mustAddAny == null) break bind;
            missingId = com.tcyn.stealthmode.R.id.must_add_close_any;
            ShapeFrameLayout mustAddCloseAny = ViewBindings.findChildViewById(root, missingId);
            if (mustAddCloseAny == null) break bind;
            missingId = com.tcyn.stealthmode.R.id.must_add_image_any;
            ShapeFrameLayout mustAddImageAny = ViewBindings.findChildViewById(root, missingId);
            if (mustAddImageAny == null) break bind;
            missingId = com.tcyn.stealthmode.R.id.must_add_layer_any;
            FrameLayout mustAddLayerAny = ViewBindings.findChildViewById(root, missingId);
            if (mustAddLayerAny == null) break bind;
            missingId = com.tcyn.stealthmode.R.id.must_add_video_any;
            ShapeFrameLayout mustAddVideoAny = ViewBindings.findChildViewById(root, missingId);
            if (mustAddVideoAny == null) break bind;
            missingId = com.tcyn.stealthmode.R.id.must_all_any;
            TextView mustAllAny = ViewBindings.findChildViewById(root, missingId);
            if (mustAllAny == null) break bind;
            missingId = com.tcyn.stealthmode.R.id.must_back_any;
            ImageView mustBackAny = ViewBindings.findChildViewById(root, missingId);
            if (mustBackAny == null) break bind;
            missingId = com.tcyn.stealthmode.R.id.must_bottom_any;
            LinearLayout mustBottomAny = ViewBindings.findChildViewById(root, missingId);
            if (mustBottomAny == null) break bind;
            missingId = com.tcyn.stealthmode.R.id.must_delete_any;
            LinearLayout mustDeleteAny = ViewBindings.findChildViewById(root, missingId);
            if (mustDeleteAny == null) break bind;
            missingId = com.tcyn.stealthmode.R.id.must_delete_iv;
            ImageView mustDeleteIv = ViewBindings.findChildViewById(root, missingId);
            if (mustDeleteIv == null) break bind;
            missingId = com.tcyn.stealthmode.R.id.must_delete_tv;
            TextView mustDeleteTv = ViewBindings.findChildViewById(root, missingId);
            if (mustDeleteTv == null) break bind;
            missingId = com.tcyn.stealthmode.R.id.must_export_any;
            LinearLayout mustExportAny = ViewBindings.findChildViewById(root, missingId);
            if (mustExportAny == null) break bind;
            missingId = com.tcyn.stealthmode.R.id.must_export_iv;
            ImageView mustExportIv = ViewBindings.findChildViewById(root, missingId);
            if (mustExportIv == null) break bind;
            missingId = com.tcyn.stealthmode.R.id.must_export_tv;
            TextView mustExportTv = ViewBindings.findChildViewById(root, missingId);
            if (mustExportTv == null) break bind;
            missingId = com.tcyn.stealthmode.R.id.must_image_any;
            TextView mustImageAny = ViewBindings.findChildViewById(root, missingId);
            if (mustImageAny == null) break bind;
            missingId = com.tcyn.stealthmode.R.id.must_progress_bar;
            ProgressBar mustProgressBar = ViewBindings.findChildViewById(root, missingId);
            if (mustProgressBar == null) break bind;
            missingId = com.tcyn.stealthmode.R.id.must_recycler_view;
            RecyclerView mustRecyclerView = ViewBindings.findChildViewById(root, missingId);
            if (mustRecyclerView == null) break bind;
            missingId = com.tcyn.stealthmode.R.id.must_select_all_any;
            LinearLayout mustSelectAllAny = ViewBindings.findChildViewById(root, missingId);
            if (mustSelectAllAny == null) break bind;
            missingId = com.tcyn.stealthmode.R.id.must_select_all_iv;
            ImageView mustSelectAllIv = ViewBindings.findChildViewById(root, missingId);
            if (mustSelectAllIv == null) break bind;
            missingId = com.tcyn.stealthmode.R.id.must_select_all_tv;
            TextView mustSelectAllTv = ViewBindings.findChildViewById(root, missingId);
            if (mustSelectAllTv == null) break bind;
            missingId = com.tcyn.stealthmode.R.id.must_space_all_tv;
            TextView mustSpaceAllTv = ViewBindings.findChildViewById(root, missingId);
            if (mustSpaceAllTv == null) break bind;
            missingId = com.tcyn.stealthmode.R.id.must_space_use_tv;
            TextView mustSpaceUseTv = ViewBindings.findChildViewById(root, missingId);
            if (mustSpaceUseTv == null) break bind;
            missingId = com.tcyn.stealthmode.R.id.must_video_any;
            TextView mustVideoAny = ViewBindings.findChildViewById(root, missingId);
            if (mustVideoAny == null) break bind;
            // Reached only when all 23 lookups succeed; root is cast to ConstraintLayout, so the
            // layout's top view must be one or this throws ClassCastException.
            inflate = new ActivityPrivacyBinding((ConstraintLayout) root,
                    mustAddAny, mustAddCloseAny, mustAddImageAny, mustAddLayerAny,
                    mustAddVideoAny, mustAllAny, mustBackAny, mustBottomAny, mustDeleteAny,
                    mustDeleteIv, mustDeleteTv, mustExportAny, mustExportIv, mustExportTv,
                    mustImageAny, mustProgressBar, mustRecyclerView, mustSelectAllAny, mustSelectAllIv,
                    mustSelectAllTv, mustSpaceAllTv, mustSpaceUseTv, mustVideoAny);
        }
        // inflate is null only when a break ran, so missingId holds that view's ID and
        // getResourceName turns it into a readable name for the message.
        if (inflate == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        // Stored before the rest of setup because selectTab and every listener block below read
        // the binding through this field.
        this.dataBinding = inflate;

        setContentView(root);


        // register runs only when isRegistered reports false for this activity, so it is never
        // repeated; onDestroy makes the inverse check before calling unregister, keeping the two
        // paired.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        // The ad is shown only when the launching Intent carries isShowInterstitialAd as true; a
        // missing extra counts as false.
        if (getIntent().getBooleanExtra("isShowInterstitialAd", false)) {
            AdLoader.show(14, this, null, null);

        }


        PrivacyAdapter array = new PrivacyAdapter(this);
        this.adapter = array;
        // The header is set before the adapter is attached to the RecyclerView; onVipChangeEvent
        // later asks the adapter to update it.
        array.headerView = new ContentContainerView(this);
        PrivacyAdapter array3 = this.adapter;
        // Both fields were just assigned, so these nested checks pass here; their else branches
        // throw NullPointerException.
        if (array3 != null) {
            ActivityPrivacyBinding binding = this.dataBinding;
            if (binding != null) {
                RecyclerView attachView = binding.mustRecyclerView;
                array3.attachRecyclerView(attachView);
                PrivacyAdapter array5 = this.adapter;
                if (array5 != null) {
                    // Installed before selectTab, so the adapter has its selection callback before
                    // the first load that selectTab starts.
                    array5.selectionCallback = new PrivacySelectionCallback(this);
                    // With selectedTab still 0, this marks the all-files tab and calls
                    // refreshStorageInfo for the first load.
                    selectTab(this.selectedTab);

                    ActivityPrivacyBinding binding3 = this.dataBinding;
                    if (binding3 != null) {
                        ImageView imageView = binding3.mustBackAny;
                        // Each control gets its own PrivacyClickListener built with a distinct int
                        // code from 0 to 10; code 3 goes to the back button.
                        ViewUtils.setOnClick(imageView, new PrivacyClickListener(this, 3));
                    } else {
                        throw null;
                    }

                    // ==========================================
                    // 分类及添加按钮点击监听
                    // ==========================================
                    ActivityPrivacyBinding binding4 = this.dataBinding;
                    if (binding4 != null) {
                        TextView view = binding4.mustAllAny;
                        // Codes 4, 5 and 6 go to the all, image and video tabs in that order.
                        ViewUtils.setOnClick(view, new PrivacyClickListener(this, 4));
                    } else {
                        throw null;
                    }

                    ActivityPrivacyBinding binding5 = this.dataBinding;
                    if (binding5 != null) {
                        TextView view2 = binding5.mustImageAny;
                        ViewUtils.setOnClick(view2, new PrivacyClickListener(this, 5));
                    } else {
                        throw null;
                    }

                    ActivityPrivacyBinding binding6 = this.dataBinding;
                    if (binding6 != null) {
                        TextView view3 = binding6.mustVideoAny;
                        ViewUtils.setOnClick(view3, new PrivacyClickListener(this, 6));
                    } else {
                        throw null;
                    }

                    ActivityPrivacyBinding binding7 = this.dataBinding;
                    if (binding7 != null) {
                        ImageView imageView2 = binding7.mustAddAny;
                        // Code 7 goes to the add button; codes 8 to 10 go to the video, image and
                        // close entries inside the add layer that onBackPressed can hide.
                        ViewUtils.setOnClick(imageView2, new PrivacyClickListener(this, 7));
                    } else {
                        throw null;
                    }

                    ActivityPrivacyBinding binding8 = this.dataBinding;
                    if (binding8 != null) {
                        ShapeFrameLayout videoLayout = binding8.mustAddVideoAny;
                        ViewUtils.setOnClick(videoLayout, new PrivacyClickListener(this, 8));
                    } else {
                        throw null;
                    }
                    ActivityPrivacyBinding binding9 = this.dataBinding;
                    if (binding9 != null) {
                        ShapeFrameLayout imageLayout = binding9.mustAddImageAny;
                        ViewUtils.setOnClick(imageLayout, new PrivacyClickListener(this, 9));
                    } else {
                        throw null;
                    }
                    ActivityPrivacyBinding binding10 = this.dataBinding;
                    if (binding10 != null) {
                        ShapeFrameLayout closeLayout = binding10.mustAddCloseAny;
                        ViewUtils.setOnClick(closeLayout, new PrivacyClickListener(this, 10));
                    } else {
                        throw null;
                    }

                    // ==========================================
                    // 多选状态栏点击监听
                    // ==========================================
                    ActivityPrivacyBinding binding11 = this.dataBinding;
                    if (binding11 != null) {
                        LinearLayout exportView = binding11.mustExportAny;
                        // Codes 0, 1 and 2 go to the export, select-all and delete items of the
                        // bottom bar, which refreshStorageInfo and onBackPressed hide.
                        ViewUtils.setOnClick(exportView, new PrivacyClickListener(this, 0));
                    } else {
                        throw null;
                    }
                    ActivityPrivacyBinding binding12 = this.dataBinding;
                    if (binding12 != null) {
                        LinearLayout selectAllView = binding12.mustSelectAllAny;
                        ViewUtils.setOnClick(selectAllView, new PrivacyClickListener(this, 1));
                    } else {
                        throw null;
                    }
                    ActivityPrivacyBinding binding13 = this.dataBinding;
                    if (binding13 != null) {
                        LinearLayout deleteView = binding13.mustDeleteAny;
                        ViewUtils.setOnClick(deleteView, new PrivacyClickListener(this, 2));

                        PrivacyAdapter array7 = this.adapter;
                        if (array7 != null) {
                            // Tap and long-press on list items use the same callback class, told
                            // apart by codes 0 and 1.
                            array7.selectListener = new PrivacyFileClickCallback(this, 0);
                            array7.longClickListener = new PrivacyFileClickCallback(this, 1);

                        } else {
                            throw new NullPointerException("lateinit property mAdapter has not been initialized");
                        }
                    } else {
                        throw null;
                    }
                } else {
                    throw new NullPointerException("lateinit property mAdapter has not been initialized");
                }
            } else {
                throw new NullPointerException("lateinit property mDataBinding has not been initialized");
            }
        } else {
            throw new NullPointerException("lateinit property mAdapter has not been initialized");
        }
    }


    public boolean isAllSelected;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        // Only a switch to VIP updates the header; an event with isVip false changes nothing.
        // ThreadMode.MAIN delivers the event on the main thread, where the adapter is used.
        boolean isVip = event.isVip;
        if (isVip) {
            PrivacyAdapter array = this.adapter;
            if (array != null) {
                array.updateHeader(true);

            } else {
                throw new NullPointerException("lateinit property mAdapter has not been initialized");

            }
        }
    }


    @Override
    public final void onDestroy() {
        // EventBus keeps a reference to each registered subscriber, so unregistering here stops
        // events reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    /**
     * Clears all three tab views, then marks one: 0 all, 1 image, 2 video; any other index stores
     * the value, selects nothing, and still reloads. Example: selectTab(2) clears all three, skips
     * the 0 check, fails the image check, selects mustVideoAny, then calls refreshStorageInfo.
     */
    public final void selectTab(int index) {
        this.selectedTab = index;
        ActivityPrivacyBinding binding = this.dataBinding;
        if (binding != null) {
            binding.mustAllAny.setSelected(false);
            ActivityPrivacyBinding binding2 = this.dataBinding;
            if (binding2 != null) {
                binding2.mustImageAny.setSelected(false);
                binding2 = this.dataBinding;
                if (binding2 != null) {
                    binding2.mustVideoAny.setSelected(false);

                    // This check stands apart from the if-else below, but an index can equal only
                    // one of 0, 1 and 2, so at most one tab ends up selected.
                    if (selectedTab == 0) {
                        ActivityPrivacyBinding binding3 = this.dataBinding;
                        if (binding3 != null) {
                            binding3.mustAllAny.setSelected(true);
                        } else {
                            throw new NullPointerException("lateinit property mDataBinding has not been initialized");
                        }
                    }
                    if (selectedTab == this.imageTabIndex) {
                        ActivityPrivacyBinding binding4 = this.dataBinding;
                        if (binding4 != null) {
                            binding4.mustImageAny.setSelected(true);

                        } else {
                            throw new NullPointerException("lateinit property mDataBinding has not been initialized");
                        }
                    } else if (selectedTab == this.videoTabIndex) {
                        ActivityPrivacyBinding binding5 = this.dataBinding;
                        if (binding5 != null) {
                            binding5.mustVideoAny.setSelected(true);

                        } else {
                            throw new NullPointerException("lateinit property mDataBinding has not been initialized");
                        }
                    }
                    // Every tab change, including a repeat of the current tab, leaves selection
                    // mode and reloads through refreshStorageInfo.
                    refreshStorageInfo();
                } else {
                    throw new NullPointerException("lateinit property mDataBinding has not been initialized");
                }
            } else {
                throw new NullPointerException("lateinit property mDataBinding has not been initialized");
            }
        } else {
            throw new NullPointerException("lateinit property mDataBinding has not been initialized");
        }
    }

    @Override
    public final void onBackPressed() {
        // Back has three levels: leave selection mode first, else close the add layer if it is
        // shown, else fall through to the default behaviour.
        if (this.isSelectionMode) {
            this.isSelectionMode = false;

            PrivacyAdapter array = this.adapter;
            if (array != null) {
                // The same arguments refreshStorageInfo uses, so both ways out of selection mode
                // leave the adapter in the same state.
                PrivacyAdapter.setSelectionState(array, false, false, -1);
                ActivityPrivacyBinding binding = this.dataBinding;
                if (binding != null) {
                    LinearLayout linearLayout = binding.mustBottomAny;
                    // Hiding the bottom bar and showing the add button restores the normal layout,
                    // the same pair of steps refreshStorageInfo takes.
                    ViewUtils.hide(linearLayout);
                    ActivityPrivacyBinding binding2 = this.dataBinding;
                    if (binding2 != null) {
                        ImageView imageView = binding2.mustAddAny;
                        ViewUtils.show(imageView);
                    } else {
                        throw new NullPointerException("lateinit property mDataBinding has not been initialized");
                    }
                } else {
                    throw new NullPointerException("lateinit property mDataBinding has not been initialized");
                }
            } else {
                throw new NullPointerException("lateinit property mAdapter has not been initialized");
            }
        } else {
            ActivityPrivacyBinding binding3 = this.dataBinding;
            if (binding3 != null) {
                FrameLayout frameLayout = binding3.mustAddLayerAny;
                // Only VISIBLE counts; an INVISIBLE or GONE layer lets back reach
                // super.onBackPressed.
                if (frameLayout.getVisibility() == android.view.View.VISIBLE) {
                    ActivityPrivacyBinding binding4 = this.dataBinding;
                    if (binding4 != null) {
                        FrameLayout view = binding4.mustAddLayerAny;
                        ViewUtils.hide(view);
                    } else {
                        throw new NullPointerException("lateinit property mDataBinding has not been initialized");
                    }
                } else {
                    super.onBackPressed();
                }
            } else {
                throw new NullPointerException("lateinit property mDataBinding has not been initialized");
            }
        }
    }


    // 游客登录时跳转登录页，否则弹出会员对话框
    public static final void handleLoginGate(PrivacyActivity activity, int action) {
        UserInfo userInfo = UserSession.currentUser;


        // A null currentUser is not treated as a tourist, so with no session the VIP dialog is
        // shown rather than the login screen.
        if (userInfo != null && userInfo.isTouristLogin()) {
            ActivityNavigator.startLogin(activity, false, 6);
        } else {
            ActionCallback callback = new ActionCallback(activity, action);
            // The action code is passed to both the ClickHandler and the ActionCallback built
            // here, alongside the activity.
            GlideImageEngine.showVipDialog(activity, new ClickHandler(activity, action, 0), callback);

        }
    }


    /**
     * Resets selection mode and the bottom bar on every call, then loads data only when all-files
     * access is granted; without it the list is replaced with an empty one.
     */
    public final void refreshStorageInfo() {
        long totalGb;
        long freeGb;


        // Runs before the layout changes so the adapter drops its selection even when this is
        // reached through selectTab.
        if (this.isSelectionMode) {
            this.isSelectionMode = false;

            PrivacyAdapter array = this.adapter;
            if (array != null) {
                PrivacyAdapter.setSelectionState(array, false, false, -1);
            } else {
                throw new NullPointerException("lateinit property mAdapter has not been initialized");
            }
        }
        ActivityPrivacyBinding binding = this.dataBinding;
        if (binding != null) {
            ViewUtils.hide(binding.mustBottomAny);
            ActivityPrivacyBinding binding2 = this.dataBinding;
            if (binding2 != null) {
                ViewUtils.show(binding2.mustAddAny);
                // MANAGE_EXTERNAL_STORAGE is Android's all-files access permission; XXPermissions
                // checks whether this activity holds it.
                if (XXPermissions.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {

                    // Sizes come from the partition that holds the app's internal files directory;
                    // getFreeSpace counts all free bytes, not only those the app may use.
                    File file = getFilesDir();
                    long availableSpace = file.getFreeSpace();
                    // 1073741824 is 2^30, so both values are whole gibibytes rounded down by
                    // integer division. Example: 64,000,000,000 free bytes give 64,000,000,000 /
                    // 1,073,741,824 = 59, dropping the remainder.
                    freeGb = availableSpace / 1073741824L;
                    long totalSpace = file.getTotalSpace();
                    totalGb = totalSpace / 1073741824L;

                    // Tied to this activity's lifecycle scope, so the coroutine is cancelled when
                    // the activity is destroyed; it receives the total size first, then the free
                    // size, both in GB.
                    runtime.CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new PrivacyCacheCoroutine(this, totalGb, freeGb, null), 3);
                } else {
                    PrivacyAdapter array2 = this.adapter;
                    if (array2 != null) {
                        // A fresh empty list replaces any earlier data, so no rows stay on screen
                        // without the permission.
                        array2.setData(new ArrayList<>());

                    } else {
                        throw new NullPointerException("lateinit property mAdapter has not been initialized");
                    }
                }
                // Both permission branches end here; only a null binding reaches the throws that
                // follow.
                return;
            }
            throw new NullPointerException("lateinit property mDataBinding has not been initialized");
        } else {
            throw new NullPointerException("lateinit property mDataBinding has not been initialized");
        }
    }

}
