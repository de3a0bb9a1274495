/*
 * Routes user input on a MainFragment's banner and application grid to navigation, dialogs or
 * EventBus events. One instance serves as banner, item-click, long-click and child-click listener,
 * and every handler works on the same fragment; banner and item clicks also consult the static
 * UserSession.user, and the banner handler reads the fragment's configProvider. Each handler calls
 * requireActivity, so it must run while the fragment is attached to an activity. Long-press and
 * delete actions are handed to MainFragmentAction objects carrying the clicked position and a mode
 * of 0 or 1.
 */
package app.main.tasks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.android.repository.network.api.model.UserInfo;
import com.welveno.hidden.ui.main.MainFragment;
import com.tcyn.stealthmode.R;
import com.youth.banner.listener.OnBannerListener;

import app.account.AccountProvider;
import app.ad.ClickCallback;
import app.dialog.CommonDialogs;
import app.dialog.GlideImageEngine;
import app.dialog.UserSession;
import event.MainJumpEvent;
import app.handlers.ActivityNavigator;
import app.handlers.FragmentCallbackHandler;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import launch.AddAppLauncher;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import model.AppInfo;
import listdata.MustIDataItem;
import org.greenrobot.eventbus.EventBus;

public final class MainFragmentListener implements OnItemClickListener, OnItemLongClickListener, OnItemChildClickListener, OnBannerListener<Integer> {

    public final MainFragment fragment;

    public MainFragmentListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    // Banner positions 1 to 3 open a different screen when the configured code is "003".
    @Override
    public final void OnBannerClick(Integer obj, int i) {
        // Routing by position i: 0 opens the password screen, 4 goes to login or VIP without
        // checking the code, and any position outside 0 to 4 does nothing. The obj value is not
        // read. Example: position 2 with code "003" posts MainJumpEvent(1); with any other code it
        // starts AddAppLauncher.
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        if (i != 0) {
            // The provider is only resolved for positions 1 to 3; it must be a
            // AccountProvider, or the cast throws ClassCastException.
            Lazy lazy = mainFragment.configProvider;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            // A tourist login is sent to the login screen; any other case,
                            // including a null user, opens the VIP screen.
                            UserInfo user = UserSession.user;
                            if (user != null && user.isTouristLogin()) {
                                FragmentActivity frA = mainFragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(frA, "requireActivity(...)");
                                ActivityNavigator.openLogin(frA, true, "main");
                            } else {
                                FragmentActivity frA = mainFragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(frA, "requireActivity(...)");
                                ActivityNavigator.openVip(frA, true);
                            }
                        }
                    } else if (Intrinsics.areEqual(((AccountProvider) lazy.getValue()).getCode(), "003")) {
                        UserInfo user = UserSession.user;
                        if (user != null && user.isTouristLogin()) {
                            FragmentActivity frA = mainFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(frA, "requireActivity(...)");
                            ActivityNavigator.openLogin(frA, true, "main");
                        } else {
                            FragmentActivity frA = mainFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(frA, "requireActivity(...)");
                            ActivityNavigator.openVip(frA, true);
                        }
                    } else {
                        // Position 3 with any code other than "003" posts the same event that
                        // position 2 posts for "003".
                        EventBus.getDefault().post(new MainJumpEvent(1));
                    }
                } else if (Intrinsics.areEqual(((AccountProvider) lazy.getValue()).getCode(), "003")) {
                    EventBus.getDefault().post(new MainJumpEvent(1));
                } else {
                    FragmentActivity frA = mainFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(frA, "requireActivity(...)");
                    // Position 2 starts AddAppLauncher for codes other than "003", the same action
                    // position 1 takes for "003".
                    AddAppLauncher.start(frA);
                }
            } else if (Intrinsics.areEqual(((AccountProvider) lazy.getValue()).getCode(), "003")) {
                FragmentActivity frA = mainFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(frA, "requireActivity(...)");
                AddAppLauncher.start(frA);
            } else {
                FragmentActivity frA = mainFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(frA, "requireActivity(...)");
                ActivityNavigator.openIcon(frA, true, false, 4);
            }
        } else {
            FragmentActivity frA = mainFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(frA, "requireActivity(...)");
            ActivityNavigator.openPassword(frA, true, 4);
        }
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int i) {
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity frA = mainFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(frA, "requireActivity(...)");
        CommonDialogs.showOptions(frA, new MainFragmentAction(mainFragment, i, 0));
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // Only the delete button reacts; taps on any other child view of the cell are ignored. The
        // confirmation dialog gets a MainFragmentAction with the same position and mode 1, unlike
        // the mode 0 used for long presses.
        if (view.getId() == R.id.btn_delete) {
            FragmentActivity frA = mainFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(frA, "requireActivity(...)");
            MainFragmentAction mainFragmentAction = new MainFragmentAction(mainFragment, i, 1);
            CommonDialogs.showDelete(frA, mainFragmentAction);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // The adapter's data must hold MustIDataItem cells, as SetAppDataCoroutine builds them;
        // any other element type throws ClassCastException, and a null packageName on the next
        // lines throws NullPointerException.
        AppInfo appInfo = ((MustIDataItem) mainFragment.addAppAdapter.getData().get(i)).appInfo;
        String packageName = appInfo.packageName;
        // An empty entry is the placeholder slot for adding an application.
        if (packageName.length() == 0) {
            FragmentActivity frA = mainFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(frA, "requireActivity(...)");
            AddAppLauncher.start(frA);
            return;
        }
        // Tourist logins are sent to login instead of opening the app; a null user is treated like
        // a full login and falls through to the last step.
        UserInfo user = UserSession.user;
        if (user != null && user.isTouristLogin()) {
            FragmentActivity frA = mainFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(frA, "requireActivity(...)");
            ActivityNavigator.openLoginWithDefaults(frA, false, 6);
            return;
        }
        FragmentActivity frA2 = mainFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(frA2, "requireActivity(...)");
        FragmentCallbackHandler fragmentCallbackHandler = new FragmentCallbackHandler(5, mainFragment, appInfo);
        ClickCallback clickCallback = new ClickCallback(8, mainFragment, appInfo);
        // Real entries show a dialog through GlideImageEngine.show with two callbacks built from
        // the fragment and the clicked AppInfo.
        GlideImageEngine.show(frA2, clickCallback, fragmentCallbackHandler);
    }
}
