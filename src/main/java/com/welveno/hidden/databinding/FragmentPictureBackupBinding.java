package com.welveno.hidden.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.king.view.circleprogressview.CircleProgressView;

/**
 * Views of PictureBackupFragment's layout, under the shortened names the fragment reads: b bottom bar,
 * c cancel, d delete, e export, f import, g progress, h list, i select all, j total, k free space.
 * The storage update reads the figures as totalSizeText (j), freeSizeText (k) and sizeProgress (g).
 */
public class FragmentPictureBackupBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final LinearLayout b;
    public final FrameLayout c;
    public final FrameLayout d;
    public final FrameLayout e;
    public final ShapeTextView f;
    public final CircleProgressView sizeProgress;
    public final RecyclerView h;
    public final FrameLayout i;
    public final TextView totalSizeText;
    public final TextView freeSizeText;

    public FragmentPictureBackupBinding(ConstraintLayout a, LinearLayout b, FrameLayout c, FrameLayout d, FrameLayout e,
            ShapeTextView f, CircleProgressView g, RecyclerView h, FrameLayout i, TextView j, TextView k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.sizeProgress = g;
        this.h = h;
        this.i = i;
        this.totalSizeText = j;
        this.freeSizeText = k;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
