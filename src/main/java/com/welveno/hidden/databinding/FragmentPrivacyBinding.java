/*
 * Groups the privacy page's views as public final fields so the page works with them directly. It
 * has no inflate or bind method: whoever builds it looks up each view and hands it in, and the
 * constructor only stores them. Unlike the backup bindings, every field keeps its layout id name,
 * the root is a LinearLayout and the progress is a plain ProgressBar.
 */
package com.welveno.hidden.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/** Views of PrivacyFragment's layout; must_space_use_tv holds the used space, must_space_all_tv the total. */
public final class FragmentPrivacyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout mustBottomAny;
    public final FrameLayout mustDeleteAny;
    public final FrameLayout mustExportAny;
    public final TextView mustIamgeTv;
    public final ShapeTextView mustImportAny;
    public final ProgressBar mustProgressBar;
    public final RecyclerView mustRecyclerView;
    public final TextView mustSelectAllTv;
    public final TextView mustSpaceAllTv;
    public final TextView mustSpaceUseTv;
    public final TextView mustVideoTv;

    /**
     * Twelve arguments of a few repeated types, so only their order keeps each view in its field.
     * For example, the TextViews mustSelectAllTv, mustSpaceAllTv and mustSpaceUseTv sit side by
     * side and would compile in any order.
     */
    public FragmentPrivacyBinding(LinearLayout rootView, LinearLayout mustBottomAny, FrameLayout mustDeleteAny,
            FrameLayout mustExportAny, TextView mustIamgeTv, ShapeTextView mustImportAny, ProgressBar mustProgressBar,
            RecyclerView mustRecyclerView, TextView mustSelectAllTv, TextView mustSpaceAllTv, TextView mustSpaceUseTv,
            TextView mustVideoTv) {
        this.rootView = rootView;
        this.mustBottomAny = mustBottomAny;
        this.mustDeleteAny = mustDeleteAny;
        this.mustExportAny = mustExportAny;
        this.mustIamgeTv = mustIamgeTv;
        this.mustImportAny = mustImportAny;
        this.mustProgressBar = mustProgressBar;
        this.mustRecyclerView = mustRecyclerView;
        this.mustSelectAllTv = mustSelectAllTv;
        this.mustSpaceAllTv = mustSpaceAllTv;
        this.mustSpaceUseTv = mustSpaceUseTv;
        this.mustVideoTv = mustVideoTv;
    }

    /**
     * The LinearLayout that holds every other view, and the one to attach.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
