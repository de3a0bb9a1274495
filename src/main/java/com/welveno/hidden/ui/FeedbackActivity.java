/*
 * Builds the feedback form. It checks that eight required views exist in the inflated layout,
 * binds them, selects the first of three type options, and attaches click listeners plus a text
 * watcher on the content field. selectType keeps at most one of the three type views in the
 * selected state. A missing view stops creation with a NullPointerException that names it.
 */
package com.welveno.hidden.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.welveno.hidden.databinding.ActivityFeedbackBinding;
import com.tcyn.stealthmode.R;

import app.handlers.ActivityNavigator;
import app.handlers.FeedbackClickListener;
import app.handlers.FeedbackTextWatcher;

import views.ViewUtils;

public final class FeedbackActivity extends BaseActivity {

    public ActivityFeedbackBinding binding;

    /**
     * Static, so one navigator is created when the class loads and shared by every instance.
     */
    public static final ActivityNavigator navigator = new ActivityNavigator(2, 0);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View view = getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
        // Each check below moves id to the next view before looking it up, so a null lookup leaves
        // id pointing at that exact view. For example, a missing must_type_2_any leaves id at that
        // ID, and the message after the nested checks names it.
        int id = com.tcyn.stealthmode.R.id.must_back_any;
        ImageView backView = (ImageView) ViewBindings.findChildViewById(view, com.tcyn.stealthmode.R.id.must_back_any);
        if (backView != null) {
            id = com.tcyn.stealthmode.R.id.must_contact_et;
            EditText contactEt = (EditText) ViewBindings.findChildViewById(view,
                    com.tcyn.stealthmode.R.id.must_contact_et);
            if (contactEt != null) {
                id = com.tcyn.stealthmode.R.id.must_content_et;
                EditText contentEt = (EditText) ViewBindings.findChildViewById(view,
                        com.tcyn.stealthmode.R.id.must_content_et);
                if (contentEt != null) {
                    id = com.tcyn.stealthmode.R.id.must_content_size_tv;
                    TextView contentSizeTv = (TextView) ViewBindings.findChildViewById(view,
                            com.tcyn.stealthmode.R.id.must_content_size_tv);
                    if (contentSizeTv != null) {
                        id = com.tcyn.stealthmode.R.id.must_submit_any;
                        TextView submitView = (TextView) ViewBindings.findChildViewById(view,
                                com.tcyn.stealthmode.R.id.must_submit_any);
                        if (submitView != null) {
                            id = com.tcyn.stealthmode.R.id.must_type_1_any;
                            View type1View = ViewBindings.findChildViewById(view,
                                    com.tcyn.stealthmode.R.id.must_type_1_any);
                            if (type1View != null) {
                                id = com.tcyn.stealthmode.R.id.must_type_2_any;
                                View type2View = ViewBindings.findChildViewById(view,
                                        com.tcyn.stealthmode.R.id.must_type_2_any);
                                if (type2View != null) {
                                    id = com.tcyn.stealthmode.R.id.must_type_3_any;
                                    View type3View = ViewBindings.findChildViewById(view,
                                            com.tcyn.stealthmode.R.id.must_type_3_any);
                                    if (type3View != null) {
                                        // The cast requires the root to be a LinearLayout.
                                        LinearLayout layout = (LinearLayout) view;
                                        binding = new ActivityFeedbackBinding(layout, backView, contactEt, contentEt,
                                                contentSizeTv, submitView, type1View, type2View, type3View);
                                        setContentView(layout);

                                        // Must run after binding is assigned, because selectType
                                        // reads binding; it starts the form with the first type
                                        // view selected.
                                        selectType(0);

                                        ViewUtils.onClick(binding.mustBackAny, new FeedbackClickListener(this, 0));
                                        // Only the content field gets a watcher; the contact field
                                        // is left without one.
                                        binding.mustContentEt.addTextChangedListener(new FeedbackTextWatcher(this));
                                        // Every clickable view gets its own FeedbackClickListener
                                        // built from this activity, told apart by tags 0 to 4.
                                        ViewUtils.onClick(binding.mustSubmitAny, new FeedbackClickListener(this, 1));
                                        ViewUtils.onClick(binding.mustType1Any, new FeedbackClickListener(this, 2));
                                        ViewUtils.onClick(binding.mustType2Any, new FeedbackClickListener(this, 3));
                                        ViewUtils.onClick(binding.mustType3Any, new FeedbackClickListener(this, 4));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Clears all three views first so that only one can stay selected. i of 0, 1 or 2 selects the
     * first, second or third view, and any other value leaves all three unselected. It reads
     * binding, so it only works once onCreate has assigned it.
     */
    public final void selectType(int i) {
        binding.mustType1Any.setSelected(false);
        binding.mustType2Any.setSelected(false);
        binding.mustType3Any.setSelected(false);

        if (i == 0) {
            binding.mustType1Any.setSelected(true);
        } else if (i == 1) {
            binding.mustType2Any.setSelected(true);
        } else if (i == 2) {
            binding.mustType3Any.setSelected(true);
        }
    }
}
