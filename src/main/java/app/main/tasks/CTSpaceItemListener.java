/*
 * Handles taps and long presses on rows of the CT space fragment's list. A long press opens a
 * delete confirmation built around the pressed position. A tap looks up that row's AppInfo and
 * either sends a tourist-login user to the login screen or shows the VIP dialog with two
 * callbacks, each given the fragment and that item. Both handlers need the fragment attached to an
 * activity, because requireActivity throws otherwise.
 */
package app.main.tasks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.welveno.android.repository.network.api.model.UserInfo;
import com.welveno.hidden.ui.main.CTSpaceFragment;

import androidx.fragment.app.FragmentActivity;

import app.dialog.CommonDialogs;
import app.dialog.GlideImageEngine;
import app.dialog.UserSession;
import app.handlers.ActivityNavigator;
import app.handlers.FragmentCallbackHandler;
import callback.ClickCallback;
import kotlin.jvm.internal.Intrinsics;
import model.AppInfo;

public final class CTSpaceItemListener implements OnItemLongClickListener, OnItemClickListener {
    public final CTSpaceFragment fragment;

    public CTSpaceItemListener(CTSpaceFragment cTSpaceFragment) {
        this.fragment = cTSpaceFragment;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CTSpaceFragment cTSpaceFragment = fragment;
        Intrinsics.checkNotNullParameter(cTSpaceFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activityObj = cTSpaceFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activityObj, "requireActivity(...)");
        // The position, not the item, is handed to the delete action, so it must still match the
        // adapter data when the dialog is confirmed.
        CommonDialogs.showDeleteDialog(activityObj, new CTSpacePositionAction(cTSpaceFragment, i, 1));
        // Returning true consumes the long press, so the same gesture does not also count as a
        // click.
        return true;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CTSpaceFragment cTSpaceFragment = fragment;
        Intrinsics.checkNotNullParameter(cTSpaceFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // The row is read from the fragment's own adapter, not from the adapter argument; a
        // position outside its data makes get throw.
        AppInfo item = (AppInfo) cTSpaceFragment.adapter.getData().get(i);
        UserInfo userInfoObj = UserSession.userInfo;
        // A null session is not treated as a tourist and falls through to the VIP dialog, as does
        // any user who is not a tourist login.
        if (userInfoObj != null && userInfoObj.isTouristLogin()) {
            FragmentActivity activityObj = cTSpaceFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activityObj, "requireActivity(...)");
            ActivityNavigator.launchLogin(activityObj, false, 6);
            return;
        }
        FragmentActivity activityObj2 = cTSpaceFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activityObj2, "requireActivity(...)");
        FragmentCallbackHandler normalCallback = new FragmentCallbackHandler(2, cTSpaceFragment, item);
        GlideImageEngine.showVipDialog(activityObj2, new ClickCallback(4, cTSpaceFragment, item), normalCallback);
    }
}
