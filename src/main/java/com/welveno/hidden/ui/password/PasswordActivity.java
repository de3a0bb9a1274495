package com.welveno.hidden.ui.password;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.di.DiContext;

import com.allen.library.shape.ShapeTextView;
import com.welveno.hidden.databinding.ActivityPasswordBinding;
import com.welveno.hidden.ui.BaseActivity;
import com.tcyn.stealthmode.R;

import app.di.DiHost;

import app.handlers.ActivityNavigator;

import password.PasswordClickHandler;

import app.dialog.LoginPrefs;

import util.FlowUtils;
import util.KotlinIntrinsics;

import callbacks.Callback;

import lazy.LazyMode;

import app.ad.AdLoader;

import views.ViewUtils;

/**
 * Password settings screen. With a password stored, it shows the remove/update row. Without one,
 * it shows only the set button.
 */
public final class PasswordActivity extends BaseActivity implements DiHost {
    public static final ActivityNavigator factory = new ActivityNavigator(27, 0);
    public ActivityPasswordBinding binding;

     
    public PasswordActivity() {
        KotlinIntrinsics.lazy(LazyMode.SYNCHRONIZED, new Callback(this, 28));
    }

    @Override
    public final DiContext getDiModule() {
        return FlowUtils.currentDiContext();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getIntent().getBooleanExtra("isFirst", true);
        View view = getLayoutInflater()
                .inflate(R.layout.activity_password, null, false);
        // Views are checked in order, and id always names the one being looked up. A missing view
        // is therefore reported by its resource name rather than failing later on a null field.
        int id = com.tcyn.stealthmode.R.id.must_back_any;
        ImageView mustBackAny = (ImageView) ViewBindings.findChildViewById(view,
                com.tcyn.stealthmode.R.id.must_back_any);
        if (mustBackAny != null) {
            id = com.tcyn.stealthmode.R.id.must_bottom_any;
            LinearLayout mustBottomAny = (LinearLayout) ViewBindings.findChildViewById(view,
                    com.tcyn.stealthmode.R.id.must_bottom_any);
            if (mustBottomAny != null) {
                id = com.tcyn.stealthmode.R.id.must_remove_any;
                ShapeTextView mustRemoveAny = (ShapeTextView) ViewBindings.findChildViewById(view,
                        com.tcyn.stealthmode.R.id.must_remove_any);
                if (mustRemoveAny != null) {
                    id = com.tcyn.stealthmode.R.id.must_set_any;
                    ShapeTextView mustSetAny = (ShapeTextView) ViewBindings.findChildViewById(view,
                            com.tcyn.stealthmode.R.id.must_set_any);
                    if (mustSetAny != null) {
                        id = com.tcyn.stealthmode.R.id.must_updata_any;
                        ShapeTextView mustUpdataAny = (ShapeTextView) ViewBindings.findChildViewById(view,
                                com.tcyn.stealthmode.R.id.must_updata_any);
                        if (mustUpdataAny != null) {
                            LinearLayout root = (LinearLayout) view;
                            this.binding = new ActivityPasswordBinding(root, mustBackAny, mustBottomAny,
                                    mustRemoveAny, mustSetAny, mustUpdataAny);
                            setContentView(root);
                            // The extra defaults to false, so the interstitial shows only when the
                            // caller asks for it.
                            if (getIntent().getBooleanExtra("isShowInterstitialAd", false)) {
                                AdLoader.showInterstitialAd(14, this, null, null);
                            }
                            ActivityPasswordBinding activityPasswordBinding = this.binding;
                            if (activityPasswordBinding == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                throw null;
                            }
                            ImageView imageView = activityPasswordBinding.mustBackAny;
                            KotlinIntrinsics.checkNotNullExpressionValue(imageView, "mustBackAny");
                            // Each button passes its own number to PasswordClickHandler: 0 for
                            // back, 4 for set, 7 for remove and 10 for update.
                            ViewUtils.setOnClick(imageView, new PasswordClickHandler(this, 0));
                            ActivityPasswordBinding activityPasswordBinding2 = this.binding;
                            if (activityPasswordBinding2 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                throw null;
                            }
                            ShapeTextView shapeTextView = activityPasswordBinding2.mustSetAny;
                            KotlinIntrinsics.checkNotNullExpressionValue(shapeTextView, "mustSetAny");
                            ViewUtils.setOnClick(shapeTextView, new PasswordClickHandler(this, 4));
                            ActivityPasswordBinding activityPasswordBinding3 = this.binding;
                            if (activityPasswordBinding3 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                throw null;
                            }
                            ShapeTextView shapeTextView2 = activityPasswordBinding3.mustRemoveAny;
                            KotlinIntrinsics.checkNotNullExpressionValue(shapeTextView2, "mustRemoveAny");
                            ViewUtils.setOnClick(shapeTextView2, new PasswordClickHandler(this, 7));
                            ActivityPasswordBinding activityPasswordBinding4 = this.binding;
                            if (activityPasswordBinding4 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                throw null;
                            }
                            ShapeTextView shapeTextView3 = activityPasswordBinding4.mustUpdataAny;
                            KotlinIntrinsics.checkNotNullExpressionValue(shapeTextView3, "mustUpdataAny");
                            ViewUtils.setOnClick(shapeTextView3, new PasswordClickHandler(this, 10));
                            return;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Password present: show mustBottomAny and hide mustSetAny. The return skips the opposite
        // branch below.
        if (LoginPrefs.hasPassword()) {
            ActivityPasswordBinding activityPasswordBinding = this.binding;
            if (activityPasswordBinding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            LinearLayout linearLayout = activityPasswordBinding.mustBottomAny;
            KotlinIntrinsics.checkNotNullExpressionValue(linearLayout, "mustBottomAny");
            ViewUtils.show(linearLayout);
            ActivityPasswordBinding activityPasswordBinding2 = this.binding;
            if (activityPasswordBinding2 == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            ShapeTextView shapeTextView = activityPasswordBinding2.mustSetAny;
            KotlinIntrinsics.checkNotNullExpressionValue(shapeTextView, "mustSetAny");
            ViewUtils.hide(shapeTextView);
            return;
        }
        // No password: the reverse. After onResume the two views are never visible together.
        ActivityPasswordBinding activityPasswordBinding3 = this.binding;
        if (activityPasswordBinding3 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        LinearLayout linearLayout2 = activityPasswordBinding3.mustBottomAny;
        KotlinIntrinsics.checkNotNullExpressionValue(linearLayout2, "mustBottomAny");
        ViewUtils.hide(linearLayout2);
        ActivityPasswordBinding activityPasswordBinding4 = this.binding;
        if (activityPasswordBinding4 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ShapeTextView shapeTextView2 = activityPasswordBinding4.mustSetAny;
        KotlinIntrinsics.checkNotNullExpressionValue(shapeTextView2, "mustSetAny");
        ViewUtils.show(shapeTextView2);
    }
}
