/*
 * Holds the note screen's views under a ConstraintLayout root: an add image, a back image and a
 * RecyclerView. Every view is passed in by the caller, and the class has no inflate or bind.
 */
package com.welveno.hidden.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityNoteBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView ivAdd;

    public final ImageView mustBackAny;

    public final RecyclerView recyclerNote;

    public ActivityNoteBinding(ConstraintLayout rootView, ImageView ivAdd, ImageView mustBackAny, RecyclerView recyclerNote) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.mustBackAny = mustBackAny;
        this.recyclerNote = recyclerNote;
    }

    /**
     * getRoot is declared to return View rather than ConstraintLayout. Callers that need the
     * layout type must read rootView instead.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
