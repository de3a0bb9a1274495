package com.welveno.hidden.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.king.view.circleprogressview.CircleProgressView;

/**
 * Views of VideoBackupFragment's layout: the same layout and names as the picture page's, whose
 * binding it extends.
 */
public final class FragmentVideoBackupBinding extends FragmentPictureBackupBinding {
    public FragmentVideoBackupBinding(ConstraintLayout a, LinearLayout b, FrameLayout c, FrameLayout d, FrameLayout e,
            ShapeTextView f, CircleProgressView g, RecyclerView h, FrameLayout i, TextView j, TextView k) {
        super(a, b, c, d, e, f, g, h, i, j, k);
    }
}
