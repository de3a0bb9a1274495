/*
 * Holds the privacy screen's views, all passed in through the constructor; there is no inflate or
 * bind here. They include an add image, three add options and a layer, filter texts, and a back
 * image. They also include a bottom bar with delete, export and select-all groups, each made of a
 * layout, an image and a text. The rest are a progress bar, a RecyclerView and two size texts.
 */
package com.welveno.hidden.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeFrameLayout;

/** Views of PrivacyActivity's layout; must_space_use_tv holds the free space, must_space_all_tv the total. */
public final class ActivityPrivacyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView mustAddAny;
    public final ShapeFrameLayout mustAddCloseAny;
    public final ShapeFrameLayout mustAddImageAny;
    public final FrameLayout mustAddLayerAny;
    public final ShapeFrameLayout mustAddVideoAny;
    public final TextView mustAllAny;
    public final ImageView mustBackAny;
    public final LinearLayout mustBottomAny;
    public final LinearLayout mustDeleteAny;
    public final ImageView mustDeleteIv;
    public final TextView mustDeleteTv;
    public final LinearLayout mustExportAny;
    public final ImageView mustExportIv;
    public final TextView mustExportTv;
    public final TextView mustImageAny;
    public final ProgressBar storageProgressBar;
    public final RecyclerView mustRecyclerView;
    public final LinearLayout mustSelectAllAny;
    public final ImageView mustSelectAllIv;
    public final TextView mustSelectAllTv;
    public final TextView totalSizeTv;
    public final TextView freeSizeTv;
    public final TextView mustVideoAny;

    /**
     * Parameter names follow the layout IDs, but three fields do not. mustProgressBar becomes
     * storageProgressBar, mustSpaceAllTv becomes totalSizeTv and mustSpaceUseTv becomes
     * freeSizeTv. Code reading the fields must use these new names.
     */
    public ActivityPrivacyBinding(ConstraintLayout rootView, ImageView mustAddAny, ShapeFrameLayout mustAddCloseAny,
            ShapeFrameLayout mustAddImageAny, FrameLayout mustAddLayerAny, ShapeFrameLayout mustAddVideoAny,
            TextView mustAllAny, ImageView mustBackAny, LinearLayout mustBottomAny, LinearLayout mustDeleteAny,
            ImageView mustDeleteIv, TextView mustDeleteTv, LinearLayout mustExportAny, ImageView mustExportIv,
            TextView mustExportTv, TextView mustImageAny, ProgressBar mustProgressBar, RecyclerView mustRecyclerView,
            LinearLayout mustSelectAllAny, ImageView mustSelectAllIv, TextView mustSelectAllTv,
            TextView mustSpaceAllTv, TextView mustSpaceUseTv, TextView mustVideoAny) {
        this.rootView = rootView;
        this.mustAddAny = mustAddAny;
        this.mustAddCloseAny = mustAddCloseAny;
        this.mustAddImageAny = mustAddImageAny;
        this.mustAddLayerAny = mustAddLayerAny;
        this.mustAddVideoAny = mustAddVideoAny;
        this.mustAllAny = mustAllAny;
        this.mustBackAny = mustBackAny;
        this.mustBottomAny = mustBottomAny;
        this.mustDeleteAny = mustDeleteAny;
        this.mustDeleteIv = mustDeleteIv;
        this.mustDeleteTv = mustDeleteTv;
        this.mustExportAny = mustExportAny;
        this.mustExportIv = mustExportIv;
        this.mustExportTv = mustExportTv;
        this.mustImageAny = mustImageAny;
        this.storageProgressBar = mustProgressBar;
        this.mustRecyclerView = mustRecyclerView;
        this.mustSelectAllAny = mustSelectAllAny;
        this.mustSelectAllIv = mustSelectAllIv;
        this.mustSelectAllTv = mustSelectAllTv;
        // Order matters here. The argument in mustSpaceAllTv's position lands in totalSizeTv, and
        // the next one, mustSpaceUseTv, lands in freeSizeTv. Because both are TextView, swapping
        // them at the call site still compiles.
        this.totalSizeTv = mustSpaceAllTv;
        this.freeSizeTv = mustSpaceUseTv;
        this.mustVideoAny = mustVideoAny;
    }

    /**
     * Returned as View, not ConstraintLayout, even though the field has the narrower type.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
