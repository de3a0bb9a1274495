/*
 * Holds direct references to the views of one inflated layout, so callers reach them as fields
 * instead of looking them up by id. There is no inflate or bind method, so the caller finds each
 * view and passes it to the constructor. Its parameters keep the layout's id names, while three
 * fields take other names. getRoot hands back the ConstraintLayout that everything hangs from. The
 * class is not final, which lets the video page's binding extend it and share the same fields.
 */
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
 * Views of PictureBackupFragment's layout. The storage update reads the figures as totalSizeText
 * (must_space_all_tv), freeSizeText (must_space_use_tv) and sizeProgress (must_progress_bar).
 */
public class FragmentPictureBackupBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout mustBottomAny;
    public final FrameLayout mustCancelAny;
    public final FrameLayout mustDeleteAny;
    public final FrameLayout mustExportAny;
    public final ShapeTextView mustImportAny;
    public final CircleProgressView sizeProgress;
    public final RecyclerView mustRecyclerView;
    public final FrameLayout mustSelectAllAny;
    public final TextView totalSizeText;
    public final TextView freeSizeText;

    /**
     * Nothing is checked for null here, so a missing view only shows up when its field is first
     * used. The two trailing TextViews share a type, so passing them in the wrong order still
     * compiles and shows the two figures swapped.
     */
    public FragmentPictureBackupBinding(ConstraintLayout rootView, LinearLayout mustBottomAny, FrameLayout mustCancelAny,
            FrameLayout mustDeleteAny, FrameLayout mustExportAny, ShapeTextView mustImportAny,
            CircleProgressView mustProgressBar, RecyclerView mustRecyclerView, FrameLayout mustSelectAllAny,
            TextView mustSpaceAllTv, TextView mustSpaceUseTv) {
        this.rootView = rootView;
        this.mustBottomAny = mustBottomAny;
        this.mustCancelAny = mustCancelAny;
        this.mustDeleteAny = mustDeleteAny;
        this.mustExportAny = mustExportAny;
        this.mustImportAny = mustImportAny;
        this.sizeProgress = mustProgressBar;
        this.mustRecyclerView = mustRecyclerView;
        this.mustSelectAllAny = mustSelectAllAny;
        this.totalSizeText = mustSpaceAllTv;
        this.freeSizeText = mustSpaceUseTv;
    }

    /**
     * Returning rootView lets ViewBinding users attach the whole layout, for example as a
     * fragment's view.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
