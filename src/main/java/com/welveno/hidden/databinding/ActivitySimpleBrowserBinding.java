/*
 * Binds the in-app browser layout: a QMUI loading view, a back image, a title text, a ProgressBar
 * and a QMUIWebViewContainer. inflate builds the tree from R.layout.activity_simple_browser, and
 * bind resolves five IDs in order, throwing on the first one that is missing. The root must be a
 * LinearLayout for the final cast to succeed.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;
import com.tcyn.stealthmode.R;

/** View binding of layout/activity_simple_browser.xml. */
public final class ActivitySimpleBrowserBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final QMUILoadingView loadingView;
    public final ImageView mustBackAny;
    public final TextView mustTitleTv;
    public final ProgressBar progressBar;
    public final QMUIWebViewContainer webViewContainer;

    public ActivitySimpleBrowserBinding(LinearLayout rootView, QMUILoadingView loadingView, ImageView mustBackAny, TextView mustTitleTv, ProgressBar progressBar, QMUIWebViewContainer webViewContainer) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.mustBackAny = mustBackAny;
        this.mustTitleTv = mustTitleTv;
        this.progressBar = progressBar;
        this.webViewContainer = webViewContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySimpleBrowserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, the parent only informs the layout params; the root stays
     * detached and is returned through bind.
     */
    public static ActivitySimpleBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_simple_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySimpleBrowserBinding bind(View rootView) {
        int id = 0;
        bind:
        {
            // The loading view is looked up first, so it is reported before any other missing
            // view. For example, if both loadingView and progress_bar are absent, only loadingView
            // appears in the message.
            id = R.id.loadingView;
            QMUILoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) break bind;
            id = R.id.must_back_any;
            ImageView mustBackAny = ViewBindings.findChildViewById(rootView, id);
            if (mustBackAny == null) break bind;
            id = R.id.must_title_tv;
            TextView mustTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mustTitleTv == null) break bind;
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break bind;
            // The web view container comes last. If it is missing after the other four were found,
            // id still equals R.id.web_view_container when the block breaks.
            id = R.id.web_view_container;
            QMUIWebViewContainer webViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (webViewContainer == null) break bind;
            return new ActivitySimpleBrowserBinding((LinearLayout) rootView, loadingView, mustBackAny, mustTitleTv, progressBar, webViewContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
