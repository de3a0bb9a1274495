/*
 * Gives the video backup page a binding type of its own while reusing every field of the picture
 * backup binding. It adds nothing, and the constructor forwards its eleven views in the same
 * order. So totalSizeText, freeSizeText and sizeProgress mean the same here, and code written
 * against the parent type works with either page.
 */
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
    public FragmentVideoBackupBinding(ConstraintLayout rootView, LinearLayout mustBottomAny, FrameLayout mustCancelAny,
            FrameLayout mustDeleteAny, FrameLayout mustExportAny, ShapeTextView mustImportAny,
            CircleProgressView mustProgressBar, RecyclerView mustRecyclerView, FrameLayout mustSelectAllAny,
            TextView mustSpaceAllTv, TextView mustSpaceUseTv) {
        super(rootView, mustBottomAny, mustCancelAny, mustDeleteAny, mustExportAny, mustImportAny, mustProgressBar,
                mustRecyclerView, mustSelectAllAny, mustSpaceAllTv, mustSpaceUseTv);
    }
}
