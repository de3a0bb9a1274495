/*
 * Keeps the feedback screen's character counter and submit button in step with the text being
 * typed, recomputing both from the full text after each edit.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.welveno.hidden.databinding.ActivityFeedbackBinding;
import com.welveno.hidden.ui.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    public final void afterTextChanged(Editable editable) {
        if (editable != null) {
            FeedbackActivity activity = this.activity;
            ActivityFeedbackBinding activityFeedbackBinding = activity.binding;
            if (activityFeedbackBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            // The counter shows the current length over a fixed 500, e.g. 12 characters give
            // "12/500". No length limit is enforced here.
            activityFeedbackBinding.mustContentSizeTv.setText(editable.toString().length() + "/500");
            ActivityFeedbackBinding activityFeedbackBinding2 = activity.binding;
            if (activityFeedbackBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            // Submit is enabled only while the text is non-empty, and it is switched off again
            // when the text is cleared.
            activityFeedbackBinding2.mustSubmitAny.setEnabled(editable.toString().length() > 0);
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
