/*
 * The clicked view only supplies a context for the input method service; the fragment's bound
 * EditText gets focus and the keyboard whatever kind was given.
 */
package listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.welveno.hidden.ui.password.PasswordFragment;

/** A tap on the password boxes focuses PasswordFragment's digit entry and opens the keyboard. */
public final class InputClickHandler implements View.OnClickListener {
    public final PasswordFragment fragment;
    public final int kind;

    public InputClickHandler(PasswordFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        EditText input = fragment.binding.mustInputEt;
        // Focus comes first, because showSoftInput acts on the view that holds focus.
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null manager means no keyboard is requested, and no error is raised.
        if (imm != null) {
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
