/*
 * Inflates the profile-and-settings fragment layout and holds its LinearLayout root with seventeen
 * child views. These are menu rows, an ad frame, a VIP frame, an avatar ImageFilterView and name,
 * cache and VIP tip texts. Only the three-argument inflate exists; it inflates against the parent
 * and hands the root to bind. bind looks the children up one by one, in the order the constructor
 * takes them, and builds the holder only if all are found; otherwise it throws with the name of
 * the first missing id. The constructor is private, so bind is the only way to create one.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tcyn.stealthmode.R;

public final class FragmentMyBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot.
     */
    private final LinearLayout rootView;
    public final LinearLayout mustAboutAny;
    public final FrameLayout mustAdFl;
    public final LinearLayout mustCheckAny;
    public final LinearLayout mustClearAny;
    public final TextView mustClearTv;
    public final LinearLayout mustContactAny;
    public final LinearLayout mustExitAny;
    public final LinearLayout mustFeedbackAny;
    /**
     * mustHeadIv is an ImageFilterView from the ConstraintLayout library rather than a plain
     * ImageView, and the lookup in bind is typed to match.
     */
    public final ImageFilterView mustHeadIv;
    public final LinearLayout mustHelpAny;
    public final LinearLayout mustLoginAny;
    public final LinearLayout mustLogoutAny;
    public final TextView mustNameTv;
    public final LinearLayout mustPolicyAny;
    public final LinearLayout mustProtocolAny;
    public final FrameLayout mustVipAny;
    public final TextView mustVipTipTv;

    /**
     * Parameters follow field order, and bind passes its lookups in the same order. Adding a view
     * means changing the field, this signature and the call in bind together.
     */
    private FragmentMyBinding(LinearLayout rootView, LinearLayout mustAboutAny, FrameLayout mustAdFl, LinearLayout mustCheckAny, LinearLayout mustClearAny, TextView mustClearTv, LinearLayout mustContactAny, LinearLayout mustExitAny, LinearLayout mustFeedbackAny, ImageFilterView mustHeadIv, LinearLayout mustHelpAny, LinearLayout mustLoginAny, LinearLayout mustLogoutAny, TextView mustNameTv, LinearLayout mustPolicyAny, LinearLayout mustProtocolAny, FrameLayout mustVipAny, TextView mustVipTipTv) {
        this.rootView = rootView;
        this.mustAboutAny = mustAboutAny;
        this.mustAdFl = mustAdFl;
        this.mustCheckAny = mustCheckAny;
        this.mustClearAny = mustClearAny;
        this.mustClearTv = mustClearTv;
        this.mustContactAny = mustContactAny;
        this.mustExitAny = mustExitAny;
        this.mustFeedbackAny = mustFeedbackAny;
        this.mustHeadIv = mustHeadIv;
        this.mustHelpAny = mustHelpAny;
        this.mustLoginAny = mustLoginAny;
        this.mustLogoutAny = mustLogoutAny;
        this.mustNameTv = mustNameTv;
        this.mustPolicyAny = mustPolicyAny;
        this.mustProtocolAny = mustProtocolAny;
        this.mustVipAny = mustVipAny;
        this.mustVipTipTv = mustVipTipTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * There is no single-argument overload, so callers always pass a parent and an attach flag.
     * The inflater still never attaches; addView does it only when asked, and then needs a
     * non-null parent.
     */
    public static FragmentMyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyBinding bind(View rootView) {
        // id tracks the id currently being looked up. The initial 0 is replaced before the first
        // lookup, so getResourceName below is never given 0.
        int id = 0;
        bind:
        {
            id = R.id.must_about_any;
            LinearLayout mustAboutAny = ViewBindings.findChildViewById(rootView, id);
            // Every break bind jumps to the throw after the block, and lookups stop at the first
            // null. With must_about_any and must_ad_fl present and must_check_any missing, the
            // message names must_check_any and later ids are never tried.
            if (mustAboutAny == null) break bind;
            id = R.id.must_ad_fl;
            FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, id);
            if (mustAdFl == null) break bind;
            id = R.id.must_check_any;
            LinearLayout mustCheckAny = ViewBindings.findChildViewById(rootView, id);
            if (mustCheckAny == null) break bind;
            id = R.id.must_clear_any;
            LinearLayout mustClearAny = ViewBindings.findChildViewById(rootView, id);
            if (mustClearAny == null) break bind;
            id = R.id.must_clear_tv;
            TextView mustClearTv = ViewBindings.findChildViewById(rootView, id);
            if (mustClearTv == null) break bind;
            id = R.id.must_contact_any;
            LinearLayout mustContactAny = ViewBindings.findChildViewById(rootView, id);
            if (mustContactAny == null) break bind;
            id = R.id.must_exit_any;
            LinearLayout mustExitAny = ViewBindings.findChildViewById(rootView, id);
            if (mustExitAny == null) break bind;
            id = R.id.must_feedback_any;
            LinearLayout mustFeedbackAny = ViewBindings.findChildViewById(rootView, id);
            if (mustFeedbackAny == null) break bind;
            id = R.id.must_head_iv;
            ImageFilterView mustHeadIv = ViewBindings.findChildViewById(rootView, id);
            if (mustHeadIv == null) break bind;
            id = R.id.must_help_any;
            LinearLayout mustHelpAny = ViewBindings.findChildViewById(rootView, id);
            if (mustHelpAny == null) break bind;
            id = R.id.must_login_any;
            LinearLayout mustLoginAny = ViewBindings.findChildViewById(rootView, id);
            if (mustLoginAny == null) break bind;
            id = R.id.must_logout_any;
            LinearLayout mustLogoutAny = ViewBindings.findChildViewById(rootView, id);
            if (mustLogoutAny == null) break bind;
            id = R.id.must_name_tv;
            TextView mustNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mustNameTv == null) break bind;
            id = R.id.must_policy_any;
            LinearLayout mustPolicyAny = ViewBindings.findChildViewById(rootView, id);
            if (mustPolicyAny == null) break bind;
            id = R.id.must_protocol_any;
            LinearLayout mustProtocolAny = ViewBindings.findChildViewById(rootView, id);
            if (mustProtocolAny == null) break bind;
            id = R.id.must_vip_any;
            FrameLayout mustVipAny = ViewBindings.findChildViewById(rootView, id);
            if (mustVipAny == null) break bind;
            id = R.id.must_vip_tip_tv;
            TextView mustVipTipTv = ViewBindings.findChildViewById(rootView, id);
            if (mustVipTipTv == null) break bind;
            // All seventeen locals are non-null here because each was checked above. The cast
            // needs the layout root to be a LinearLayout.
            return new FragmentMyBinding((LinearLayout) rootView, mustAboutAny, mustAdFl, mustCheckAny, mustClearAny, mustClearTv, mustContactAny, mustExitAny, mustFeedbackAny, mustHeadIv, mustHelpAny, mustLoginAny, mustLogoutAny, mustNameTv, mustPolicyAny, mustProtocolAny, mustVipAny, mustVipTipTv);
        }
        // Reached only through a break. getResourceName turns the failed id into its full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
