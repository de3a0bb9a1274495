/*
 * Inflates the log-off confirmation dialog layout and keeps its LinearLayout root plus cancel and
 * confirm text views. bind tests btn_cancel, then btn_confirm, and builds the holder only when
 * both exist. The constructor is private, so every instance comes from bind, directly or through
 * either inflate overload.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tcyn.stealthmode.R;

/** Binding of dialog_logoff_confirm. */
public final class DialogLogoffConfirmBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView btnCancel;
    public final TextView btnConfirm;

    private DialogLogoffConfirmBinding(LinearLayout rootView, TextView btnCancel, TextView btnConfirm) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogLogoffConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLogoffConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is always false in the inflater call. With attachToParent true, addView attaches
        // the root, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.dialog_logoff_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLogoffConfirmBinding bind(View rootView) {
        // The confirm lookup runs only after cancel is found. If both are missing, the message
        // names btn_cancel; if only confirm is missing, it names btn_confirm.
        int id = R.id.btn_cancel;
        TextView cancel = ViewBindings.findChildViewById(rootView, id);
        if (cancel != null) {
            id = R.id.btn_confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm != null) {
                // The cast needs the layout root to be a LinearLayout.
                return new DialogLogoffConfirmBinding((LinearLayout) rootView, cancel, confirm);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
