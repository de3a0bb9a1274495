/*
 * Holds the help-screen views for a caller that finds and passes each view itself: a
 * ConstraintLayout root, three button images and a back image. The class has no inflate or bind of
 * its own. The constructor stores exactly what it is given, and getRoot returns the stored root.
 */
package com.welveno.hidden.databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/activity_help2.xml (HelpActivity2 binds it by hand). */
public final class ActivityHelp2Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnApp;
    public final ImageView btnIcon;
    public final ImageView btnPassword;
    public final ImageView mustBackAny;

    public ActivityHelp2Binding(ConstraintLayout rootView, ImageView btnApp, ImageView btnIcon, ImageView btnPassword, ImageView mustBackAny) {
        this.rootView = rootView;
        this.btnApp = btnApp;
        this.btnIcon = btnIcon;
        this.btnPassword = btnPassword;
        this.mustBackAny = mustBackAny;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
