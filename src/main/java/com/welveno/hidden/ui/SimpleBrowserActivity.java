/*
 * Shows one web page, passed in through the launching intent, in an in-app browser screen.
 * onCreate looks up each required child view in a fixed order and builds the binding from them. It
 * then creates and configures a web view with its settings, inset handling and an extra user-agent
 * suffix, attaches it to the container, and loads the "url" extra when that extra is not empty.
 * Progress values reach the progress bar through postProgressMessage, which posts to
 * progressHandler. That handler exists only once onCreate has built it, so calling
 * postProgressMessage earlier throws. updateTitle sets the header text, and onCreate calls it with
 * the "title" extra.
 */
package com.welveno.hidden.ui;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBindings;

import actions.ClickActions;

import app.pay.StyledCustomView;
import app.util.AppVersion;

import browser.BrowserChromeClient;

import callbacks.InsetsCallback;

import com.welveno.hidden.databinding.ActivitySimpleBrowserBinding;
import com.tcyn.stealthmode.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

import handlers.BrowserWebViewClient;
import app.handlers.ProgressHandler;

import java.util.ArrayList;

import refs.ViewRef;

import screen.DisplayInfo;
import screen.InsetsHandler;
import screen.InsetsHelper;
import screen.ScreenFlags;

import util.KotlinIntrinsics;

import strings.StringBuilderUtils;
import text.StringUtils;

import views.ViewUtils;

import webview.SafeAreaWebView;

public final class SimpleBrowserActivity extends BaseActivity {
    public static final int defaultValue = 0;
    /**
     * Assigned in onCreate only after every required view is found. Each later read checks it and
     * throws an uninitialized-property error if onCreate has not got that far.
     */
    public ActivitySimpleBrowserBinding binding;
    /**
     * Held as the concrete custom type but read back as SafeAreaWebView and WebView, so it must
     * stay a subclass of both. It is assigned only after its settings and user agent are
     * configured.
     */
    public StyledCustomView webView;
    /**
     * Wraps the layout's progress bar and is built in onCreate before the web view and its clients
     * are created.
     */
    public ProgressHandler progressHandler;
    /**
     * Starts as the "title" extra and is replaced only by non-empty values passed to updateTitle.
     */
    public String title;

    /**
     * Packs the three ints into a pooled Message and sends it to progressHandler, which then
     * updates the bar on its own thread. For example, (activity, what, 100, 40) sends a message
     * with arg1 = 100 and arg2 = 40. The method is static and takes the activity explicitly, so
     * callers need only an activity reference.
     */
    public static final void postProgressMessage(SimpleBrowserActivity activity, int what, int maxProgress, int currentProgress) {
        ProgressHandler progressHandler = activity.progressHandler;
        if (progressHandler == null) {
            KotlinIntrinsics.throwUninitializedProperty("progressHandler");
            throw null;
        }
        // Message.obtain(handler) reuses a pooled message and sets its target, so no new message
        // is allocated per progress update.
        Message obtain = Message.obtain(progressHandler);
        obtain.what = what;
        obtain.arg1 = maxProgress;
        obtain.arg2 = currentProgress;
        // The field is read and checked again before sending; both reads fail the same way if
        // onCreate has not built the handler.
        Handler handler = activity.progressHandler;
        if (handler == null) {
            KotlinIntrinsics.throwUninitializedProperty("progressHandler");
            throw null;
        }
        handler.sendMessage(obtain);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Builds the whole screen in one pass. The first required view that cannot be found ends
        // the method with the exception at the bottom instead of a partly built screen.
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater()
                .inflate(R.layout.activity_simple_browser, null, false);
        // missingId always holds the ID currently being looked up and moves forward after each
        // successful lookup. When the nesting is left, it names the first view that was not found.
        // For example, if the loading view and back button exist but the title text does not, it
        // is must_title_tv.
        int missingId = com.tcyn.stealthmode.R.id.loadingView;
        QMUILoadingView loadingView = (QMUILoadingView) ViewBindings.findChildViewById(view,
                com.tcyn.stealthmode.R.id.loadingView);
        if (loadingView != null) {
            missingId = com.tcyn.stealthmode.R.id.must_back_any;
            ImageView mustBackAny = (ImageView) ViewBindings.findChildViewById(view,
                    com.tcyn.stealthmode.R.id.must_back_any);
            if (mustBackAny != null) {
                missingId = com.tcyn.stealthmode.R.id.must_title_tv;
                TextView mustTitleTv = (TextView) ViewBindings.findChildViewById(view,
                        com.tcyn.stealthmode.R.id.must_title_tv);
                if (mustTitleTv != null) {
                    missingId = com.tcyn.stealthmode.R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view,
                            com.tcyn.stealthmode.R.id.progress_bar);
                    if (progressBar != null) {
                        missingId = com.tcyn.stealthmode.R.id.web_view_container;
                        QMUIWebViewContainer webViewContainer = (QMUIWebViewContainer) ViewBindings
                                .findChildViewById(view, com.tcyn.stealthmode.R.id.web_view_container);
                        if (webViewContainer != null) {
                            // The layout's root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            LinearLayout rootLayout = (LinearLayout) view;
                            binding = new ActivitySimpleBrowserBinding(rootLayout, loadingView, mustBackAny,
                                    mustTitleTv, progressBar, webViewContainer);
                            setContentView(rootLayout);
                            String url = getIntent().getStringExtra("url");
                            // A missing "url" extra becomes an empty string, which later skips
                            // loadUrl but still builds the rest of the screen.
                            if (url == null) {
                                url = "";
                            }
                            title = getIntent().getStringExtra("title");
                            // A null or empty "title" extra is ignored by updateTitle, which
                            // leaves the header as the layout defines it.
                            updateTitle(title);
                            ActivitySimpleBrowserBinding activitySimpleBrowserBinding = binding;
                            if (activitySimpleBrowserBinding == null) {
                                KotlinIntrinsics.throwUninitializedProperty("binding");
                                throw null;
                            }
                            ProgressBar progressBarView = activitySimpleBrowserBinding.progressBar;
                            KotlinIntrinsics.checkNotNullValue(progressBarView, "progressBar");
                            // Built before the web view and its clients so that progress messages
                            // have a target as soon as loading can start.
                            progressHandler = new ProgressHandler(progressBarView);
                            // The web view is created in code rather than inflated, using the
                            // platform's default web view style attribute.
                            StyledCustomView customWebView = new StyledCustomView(this, null, android.R.attr.webViewStyle);
                            customWebView.safeAreaInsetFlag = false;
                            customWebView.scrollListeners = new ArrayList<>();
                            // Removes objects registered under these three names from the page's
                            // JavaScript context, so scripts cannot call them.
                            customWebView.removeJavascriptInterface("searchBoxJavaBridge_");
                            customWebView.removeJavascriptInterface("accessibility");
                            customWebView.removeJavascriptInterface("accessibilityTraversal");
                            // The web view reacts to status-bar and display-cutout insets. Its
                            // handler reaches the view through the ViewRef that is filled in just
                            // below.
                            int webViewInsetTypes = WindowInsetsCompat.Type.statusBars()
                                    | WindowInsetsCompat.Type.displayCutout();
                            ViewRef viewRef = new ViewRef(0, 0);
                            viewRef.view = customWebView;
                            InsetsHelper.apply(customWebView, new InsetsHandler(webViewInsetTypes, viewRef), true);
                            WebSettings settings = customWebView.getSettings();
                            KotlinIntrinsics.checkNotNullValue(settings, "getSettings(...)");
                            // JavaScript and DOM storage are on for pages that need scripts and
                            // local storage. Zoom works through built-in controls.
                            settings.setJavaScriptEnabled(true);
                            settings.setSupportZoom(true);
                            settings.setBuiltInZoomControls(true);
                            settings.setDefaultTextEncodingName("UTF-8");
                            // Wide viewport together with overview mode lays the page out at its
                            // declared viewport width and zooms out to fit the screen width.
                            settings.setUseWideViewPort(true);
                            settings.setLoadWithOverviewMode(true);
                            settings.setDomStorageEnabled(true);
                            // LOAD_NO_CACHE makes every load go to the network and never serve
                            // from the cache.
                            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                            // A fixed 100 percent text zoom keeps text at the page's own size
                            // whatever the system font scale is.
                            settings.setTextZoom(100);
                            // Compatibility mode lets the WebView load some insecure subresources
                            // on secure pages, following the WebView's own rules for that mode.
                            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                            StringBuilder screenBuilder = new StringBuilder();
                            float scale = DisplayInfo.scale;
                            // Starts the "WIDTHxHEIGHT" screen string from the display metrics'
                            // pixel width.
                            StringBuilder sizeBuilder = screenBuilder
                                    .append(getResources().getDisplayMetrics().widthPixels).append('x');
                            int heightPixels = getResources().getDisplayMetrics().heightPixels;
                            // With full-screen gestures forced on, the navigation bar height is added back
                            if ((Boolean) ScreenFlags.navigationGesture.value()
                                    && Settings.Global.getInt(getContentResolver(), "force_fsg_nav_bar", 0) != 0) {
                                // getIdentifier returns 0 when the dimension is absent, and then
                                // nothing is added. For example, a height of 2340 with a 130-pixel
                                // bar becomes 2470, giving "1080x2470".
                                int identifier = getResources()
                                        .getIdentifier("navigation_bar_height", "dimen", "android");
                                heightPixels += identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
                            }
                            String screenSize = sizeBuilder.append(heightPixels).toString();
                            StringBuilder agentBuilder = new StringBuilder("AppBrowser/");
                            // The version name is cached in a static field and looked up from the
                            // package manager only while it is null. If the lookup fails, the
                            // stack trace is printed and the field stays null. The suffix then
                            // gets an empty version, and the next screen tries the lookup again.
                            if (AppVersion.versionName == null) {
                                PackageManager packageManager = getPackageManager();
                                try {
                                    AppVersion.versionName = packageManager.getPackageInfo(getPackageName(), 0).versionName;
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }
                            String versionName = AppVersion.versionName;
                            // Produces "AppBrowser/<version> (Android; <SDK>; Screen/<size>;
                            // Scale/" followed by the density and a closing ')' passed to
                            // appendAndBuild. For example, SDK 33 and density 2.75 give "...
                            // (Android; 33; Screen/1080x2470; Scale/2.75)".
                            String agentSuffix = StringBuilderUtils.appendAndBuild(agentBuilder.append(versionName != null ? versionName : "")
                                    .append(" (Android; ").append(Build.VERSION.SDK_INT).append("; Screen/")
                                    .append(screenSize).append("; Scale/"),
                                    getResources().getDisplayMetrics().density, ')');
                            String userAgentString = customWebView.getSettings().getUserAgentString();
                            KotlinIntrinsics.checkNotNullValue(userAgentString, "getUserAgentString(...)");
                            // Append the app identifier to the default user agent only once
                            if (!StringUtils.contains(userAgentString, agentSuffix, false)) {
                                // The suffix goes after a single space, so the WebView's default
                                // agent text is kept in front of it.
                                customWebView.getSettings().setUserAgentString(userAgentString + " " + agentSuffix);
                            }
                            // Stored before the clients are set, because the steps below read the
                            // web view back through this field.
                            this.webView = customWebView;
                            customWebView.setWebChromeClient(new BrowserChromeClient(this, 2));
                            SafeAreaWebView clientWebView = this.webView;
                            if (clientWebView == null) {
                                KotlinIntrinsics.throwUninitializedProperty("webView");
                                throw null;
                            }
                            // Page navigation events for this web view go to BrowserWebViewClient,
                            // which receives this activity.
                            clientWebView.setWebViewClient(new BrowserWebViewClient(this));
                            View focusView = this.webView;
                            if (focusView == null) {
                                KotlinIntrinsics.throwUninitializedProperty("webView");
                                throw null;
                            }
                            // Gives the web view input focus so key and text input reach the page.
                            focusView.requestFocus(View.FOCUS_DOWN);
                            ActivitySimpleBrowserBinding activitySimpleBrowserBinding2 = binding;
                            if (activitySimpleBrowserBinding2 == null) {
                                KotlinIntrinsics.throwUninitializedProperty("binding");
                                throw null;
                            }
                            SafeAreaWebView attachedWebView = this.webView;
                            if (attachedWebView == null) {
                                KotlinIntrinsics.throwUninitializedProperty("webView");
                                throw null;
                            }
                            QMUIWebViewContainer container = activitySimpleBrowserBinding2.webViewContainer;
                            // The web view enters the view hierarchy only here, inside the
                            // container taken from the layout.
                            container.addWebView(attachedWebView, false);
                            int containerInsetTypes = WindowInsetsCompat.Type.statusBars()
                                    | WindowInsetsCompat.Type.displayCutout();
                            InsetsCallback defaultInsets = InsetsHelper.defaultInsets;
                            // The container reacts to the same inset types but through the shared
                            // default inset callback, with false passed where the web view passed
                            // true.
                            InsetsHelper.apply(container, new InsetsHandler(containerInsetTypes, defaultInsets), false);
                            ActivitySimpleBrowserBinding activitySimpleBrowserBinding3 = binding;
                            if (activitySimpleBrowserBinding3 == null) {
                                KotlinIntrinsics.throwUninitializedProperty("binding");
                                throw null;
                            }
                            ImageView backView = activitySimpleBrowserBinding3.mustBackAny;
                            KotlinIntrinsics.checkNotNullValue(backView, "mustBackAny");
                            ViewUtils.setOnClick(backView, new ClickActions(this, 8));
                            // Loading starts only when a non-empty URL arrived. With an empty URL,
                            // the screen still shows its header and the loading indicator.
                            if (url.length() > 0) {
                                WebView loadingWebView = this.webView;
                                if (loadingWebView == null) {
                                    KotlinIntrinsics.throwUninitializedProperty("webView");
                                    throw null;
                                }
                                loadingWebView.loadUrl(url);
                            }
                            ActivitySimpleBrowserBinding activitySimpleBrowserBinding4 = binding;
                            if (activitySimpleBrowserBinding4 == null) {
                                KotlinIntrinsics.throwUninitializedProperty("binding");
                                throw null;
                            }
                            QMUILoadingView loadingIndicator = activitySimpleBrowserBinding4.loadingView;
                            KotlinIntrinsics.checkNotNullValue(loadingIndicator, "loadingView");
                            // The loading indicator is made visible as the last step, whether or
                            // not a URL was loaded.
                            ViewUtils.show(loadingIndicator);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns missingId into its full
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Null or empty input leaves both the field and the header unchanged. Any other value updates
     * both. The binding must already be built, or this throws.
     */
    public final void updateTitle(String newTitle) {
        if (newTitle != null && newTitle.length() != 0) {
            title = newTitle;
            ActivitySimpleBrowserBinding activitySimpleBrowserBinding = binding;
            if (activitySimpleBrowserBinding == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            activitySimpleBrowserBinding.mustTitleTv.setText(newTitle);
        }
    }
}
