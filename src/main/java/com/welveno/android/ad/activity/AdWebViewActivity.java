/*
 * Displays a web page in a WebView, taking its address from the launching Intent's "url" extra.
 * onCreate styles the status bar, inflates the layout, wires the close and back views to
 * ViewClickListener, configures cookies and settings, attaches the clients and then loads the
 * page. The status bar choice is shared with other code through the static
 * StatusBarHelper.lightModeType. onDestroy releases the WebView, so nothing may use it afterwards.
 */
package com.welveno.android.ad.activity;

import webclient.AdWebChromeClient;
import webclient.AdWebViewClient;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.handlers.CompatUtils;

import statusbar.StatusBarHelper;

import com.tcyn.stealthmode.R;

import adutil.AdConfig;

import webactions.ViewClickListener;

public final class AdWebViewActivity extends Activity {
    public static final int INITIAL_STATE = 0;
    public ImageView backButton;
    public String url;
    public WebView webView;
    public TextView titleView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.prepare(this);
        applyStatusBarStyle();
        setContentView(R.layout.activity_ad_web_view);
        // This is null when the Intent has no "url" extra; onCreate then skips loading and the
        // WebView stays empty.
        url = getIntent().getStringExtra("url");

        backButton = findViewById(com.tcyn.stealthmode.R.id.iv_sgad_back);
        webView = findViewById(com.tcyn.stealthmode.R.id.fixedWebView);
        titleView = findViewById(com.tcyn.stealthmode.R.id.tv_sgad_title);

        findViewById(com.tcyn.stealthmode.R.id.iv_web_close).setOnClickListener(new ViewClickListener(this, 0));
        backButton.setOnClickListener(new ViewClickListener(this, 1));

        // Third-party cookies are accepted only for this WebView, because the call takes the view
        // as its target.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        // The helper is called only on API 26 and above; older devices keep their default Safe
        // Browsing behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CompatUtils.disableSafeBrowsing(webView.getSettings());
        }
        webView.requestFocusFromTouch();
        // Settings are applied before the clients are attached and before loadUrl, so the first
        // request already uses them.
        setupWebViewSettings();

        webView.setWebViewClient(new AdWebViewClient(this, 1));
        webView.setWebChromeClient(new AdWebChromeClient(this, 1));

        if (url != null) {
            webView.loadUrl(url);
        }
    }

    // The first run (type 1) probes which status bar style works and remembers it; later runs reuse that choice.
    private void applyStatusBarStyle() {
        int lightModeType = StatusBarHelper.lightModeType;
        if (lightModeType == 1) {
            isRomVersion("v9");
            boolean knownVersion = isRomVersion("v5") || isRomVersion("v6") || isRomVersion("v7") || isRomVersion("v8");
            // The ROM-specific style is tried only for versions v5 to v8 and counts only if it
            // reports success. Otherwise the alternate style is tried, and the default style is
            // the last fallback, recorded as 4 without checking any result.
            if (knownVersion && StatusBarHelper.applyRomStyle(getWindow())) {
                StatusBarHelper.lightModeType = 2;
            } else if (StatusBarHelper.applyAlternateStyle(getWindow())) {
                StatusBarHelper.lightModeType = 3;
            } else {
                StatusBarHelper.applyDefaultStyle(getWindow());
                StatusBarHelper.lightModeType = 4;
            }
        } else if (lightModeType == 2) {
            StatusBarHelper.applyRomStyle(getWindow());
        } else if (lightModeType == 3) {
            StatusBarHelper.applyAlternateStyle(getWindow());
        } else if (lightModeType == 4) {
            StatusBarHelper.applyDefaultStyle(getWindow());
        }
    }

    /**
     * This needs an exact, case-sensitive match after AdConfig.ensureLoaded, so "V5" would not
     * count as "v5".
     */
    private static boolean isRomVersion(String version) {
        AdConfig.ensureLoaded();
        return version.equals(AdConfig.systemVersion);
    }

    private void setupWebViewSettings() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        // Every request goes to the network instead of the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAllowFileAccess(false);
        settings.setLoadWithOverviewMode(true);
        // Under this mode an HTTPS page cannot load plain HTTP resources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Passing true also deletes the disk cache files. destroy must stay last because the
        // WebView cannot be used after it.
        webView.clearCache(true);
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
    }

}
