/*
 * Shows an about screen: it inflates the layout, checks three required children, fills in a
 * version line and wires the back button. Two lazily computed values, one holding account details
 * and one holding launcher details, are first read inside onCreate. After the views are set up, it
 * launches a coroutine in the activity's lifecycle scope that loads extra information into the
 * ExtraInfoLayout through a presenter, so that work is cancelled when the lifecycle is destroyed.
 */
package com.welveno.hidden.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import account.Account;

import com.welveno.android.extrainfo.ExtraInfoLayout;
import com.welveno.android.extrainfo.ExtraInfoPresenter;
import com.welveno.android.extrainfo.LoadExtraInfoTask;
import com.welveno.hidden.databinding.ActivityAboutBinding;
import com.tcyn.stealthmode.R;

import app.di.DiHost;

import app.di.DiContext;

import handlers.BackClickHandler;
import handlers.ExtraInfoHandler;

import holders.AccountHolder;

import launcher.LauncherInfo;

import lazy.LazyMode;
import lazy.LazyValue;

import providers.Callback;

import runtime.CoroutineUtils;
import util.FlowUtils;
import util.KotlinIntrinsics;

import views.ViewUtils;

public final class AboutActivity extends BaseActivity implements DiHost {

    public static final int REQUEST_CODE = 0;
    public ActivityAboutBinding dataBinding;

    /**
     * Both lazy values use SYNCHRONIZED mode, so each initializer runs at most once even if the
     * value is read from several threads.
     */
    public final LazyValue appInfo = KotlinIntrinsics.lazy(LazyMode.SYNCHRONIZED, new Callback(this, 16));
    public final LazyValue projectInfo = KotlinIntrinsics.lazy(LazyMode.SYNCHRONIZED, new Callback(this, 17));

    /**
     * Returns the current DI context from FlowUtils rather than anything held by this activity.
     */
    @Override
    public final DiContext getBarConfig() {
        return FlowUtils.currentDiContext();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        int i = com.tcyn.stealthmode.R.id.extraInfoLayout;
        // The ExtraInfoLayout is only checked here; it is found again below by ID from the
        // binding's root, since the binding stores just the back button and version text.
        if (((ExtraInfoLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
            i = com.tcyn.stealthmode.R.id.must_back_any;
            ImageView mustBackAny = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (mustBackAny != null) {
                i = com.tcyn.stealthmode.R.id.must_version_tv;
                TextView mustVersionTv = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (mustVersionTv != null) {
                    this.dataBinding = new ActivityAboutBinding((LinearLayout) inflate , mustBackAny, mustVersionTv);
                    setContentView(inflate);
                    ActivityAboutBinding activityAboutBinding = this.dataBinding;
                    if (activityAboutBinding == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    // The version text is a fixed prefix followed by what getVersion returns on
                    // the lazily built account object; this read triggers the one-time
                    // initialization of appInfo.
                    String version = "V9.9.9 ".concat(((Account) (AccountHolder) this.appInfo.getValue()).getVersion());
                    activityAboutBinding.mustVersionTv.setText(version);
                    ActivityAboutBinding activityAboutBinding2 = this.dataBinding;
                    if (activityAboutBinding2 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    ImageView imageView = activityAboutBinding2.mustBackAny;
                    KotlinIntrinsics.checkNotNullExpressionValue(imageView, "mustBackAny");
                    ViewUtils.setClickListener(imageView, new BackClickHandler(this));
                    ActivityAboutBinding binding = this.dataBinding;
                    if (binding != null) {
                        ExtraInfoLayout extraInfoLayout = (ExtraInfoLayout) binding.rootView.findViewById(com.tcyn.stealthmode.R.id.extraInfoLayout);
                        // If the layout is not found under the root, the method returns without
                        // starting the load, and the version line and back button stay set up.
                        if (extraInfoLayout != null) {
                            ExtraInfoPresenter extraInfoPresenter = new ExtraInfoPresenter(extraInfoLayout);
                            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                            // projectInfo is read twice, but the lazy value is computed once, so
                            // both strings come from the same LauncherInfo instance.
                            String projectId = ((LauncherInfo) this.projectInfo.getValue()).projectId;
                            String appClient = ((LauncherInfo) this.projectInfo.getValue()).appClient;
                            ExtraInfoHandler extraInfoHandler = new ExtraInfoHandler(this);
                            // These checks run before launch, so a null projectId or appClient
                            // throws here in onCreate rather than inside the coroutine.
                            KotlinIntrinsics.checkNotNullParameter(scope, "scope");
                            KotlinIntrinsics.checkNotNullParameter(projectId, "projectId");
                            KotlinIntrinsics.checkNotNullParameter(appClient, "appClient");
                            CoroutineUtils.launch(scope, null, 0, new LoadExtraInfoTask(extraInfoPresenter, extraInfoHandler, projectId, appClient, null), 3);
                            return;
                        }
                        return;
                    }
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
            }
        }
        // Reached when any of the three required children is absent; i holds the ID of the first
        // one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
