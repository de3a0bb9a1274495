/*
 * Holds the add-note screen's views: the text input, the image preview and picker, the back icon,
 * the commit button and two time labels. It has no inflate or bind of its own, so whoever creates
 * it must supply every view.
 */
package com.welveno.hidden.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

public final class ActivityAddNoteBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final EditText etDes;

    public final ImageFilterView ivImg;

    public final ImageView ivSelect;

    public final ImageView mustBackAny;

    public final ShapeTextView tvCommit;

    public final TextView tvTime;

    public final TextView tvTime2;

    public ActivityAddNoteBinding(ConstraintLayout rootView, EditText etDes, ImageFilterView ivImg, ImageView ivSelect,
            ImageView mustBackAny, ShapeTextView tvCommit, TextView tvTime, TextView tvTime2) {
        this.rootView = rootView;
        this.etDes = etDes;
        this.ivImg = ivImg;
        this.ivSelect = ivSelect;
        this.mustBackAny = mustBackAny;
        this.tvCommit = tvCommit;
        this.tvTime = tvTime;
        this.tvTime2 = tvTime2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
