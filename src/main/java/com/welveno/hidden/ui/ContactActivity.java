/*
 * Builds the contact screen from an inflated layout and checks that its back and save views exist
 * before wrapping them in a binding. Each of the two buttons then gets its own ContactClickHandler
 * instance. As a DiHost, it returns the current DI context on request.
 */
package com.welveno.hidden.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.welveno.hidden.databinding.ActivityContactBinding;
import com.tcyn.stealthmode.R;

import app.handlers.ContactClickHandler;

import app.di.DiHost;

import app.di.DiContext;

import util.FlowUtils;

import views.ViewUtils;

public final class ContactActivity extends BaseActivity implements DiHost {

    public ActivityContactBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View view = getLayoutInflater().inflate(R.layout.activity_contact, null, false);
        // id always holds the view being looked up, so the exception below names the first missing
        // one. For example, if the back icon exists but the save button does not, the message
        // names must_save_any.
        int id = com.tcyn.stealthmode.R.id.must_back_any;
        ImageView backView = (ImageView) ViewBindings.findChildViewById(view, com.tcyn.stealthmode.R.id.must_back_any);
        if (backView != null) {
            id = com.tcyn.stealthmode.R.id.must_save_any;
            ShapeTextView saveView = (ShapeTextView) ViewBindings.findChildViewById(view,
                    com.tcyn.stealthmode.R.id.must_save_any);
            if (saveView != null) {
                // The root must be a LinearLayout; any other root type fails here with a
                // ClassCastException.
                LinearLayout layout = (LinearLayout) view;
                binding = new ActivityContactBinding(layout, backView, saveView);
                setContentView(layout);

                ViewUtils.onClick(binding.mustBackAny, new ContactClickHandler(this, 0));
                ViewUtils.onClick(binding.mustSaveAny, new ContactClickHandler(this, 1));
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final DiContext getDiContext() {
        // Looked up again on every call rather than kept in a field.
        return FlowUtils.currentDiContext();
    }
}
