/*
 * Drives a four-digit PIN screen from its text field: each change redraws the point and stroke
 * views, and a full entry is checked by the fragment's intentType. State lives on the fragment
 * (passwordText holds the first entry while setting), and clearing the Editable restarts entry.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.util.ToastUtils;
import com.welveno.hidden.databinding.FragmentPasswordBinding;
import com.welveno.hidden.ui.password.PasswordFragment;

import app.dialog.LoginPrefs;

/**
 * Digit entry of PasswordFragment: fills one point per digit and, at the fourth digit, acts on the
 * fragment's mode. Set (0): the password is entered twice and must match, then goes to
 * inputCallback. Old password (2): a match switches to setting the new one. Verify (1, 3): a match
 * goes to inputCallback. A mismatch shows a message, clears the entry and changes nothing.
 */
public final class InputTextWatcher implements TextWatcher {
    /**
     * Digits per entry; also the number of point and stroke views.
     */
    public static final int LENGTH = 4;
    public final PasswordFragment fragment;
    public final int kind;

    public InputTextWatcher(PasswordFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        FragmentPasswordBinding binding = fragment.binding;
        String text = s.toString();
        View[] points = {binding.mustInputPoint1Any, binding.mustInputPoint2Any, binding.mustInputPoint3Any,
                binding.mustInputPoint4Any};
        View[] strokes = {binding.mustInputStroke1Any, binding.mustInputStroke2Any, binding.mustInputStroke3Any,
                binding.mustInputStroke4Any};
        // Points before the text length show and the stroke at the text length turns blue as the
        // next slot; e.g. two digits show points 0 and 1 and color stroke 2, while four digits
        // color none.
        for (int i = 0; i < LENGTH; i++) {
            points[i].setVisibility(i < text.length() ? View.VISIBLE : View.INVISIBLE);
            strokes[i].setBackgroundColor(i == text.length() ? 0xFF0256FF : 0xFFCCCCCC);
        }
        if (text.length() < LENGTH) {
            return;
        }
        switch (fragment.intentType) {
            case 0:
                if (fragment.passwordText.isEmpty()) {
                    fragment.passwordText = text;
                    binding.mustTitleTv.setText("请再次输入4位数字密码");
                    // Clearing runs this watcher again with empty text, which blanks the points
                    // and returns early.
                    s.clear();
                    if (fragment.resultCallback != null) {
                        fragment.resultCallback.invoke(true);
                    }
                } else if (fragment.passwordText.equals(text)) {
                    if (fragment.inputCallback != null) {
                        fragment.inputCallback.invoke(text);
                    }
                } else {
                    ToastUtils.show(fragment.getContext(), "两次输入的密码不一致，请重新输入");
                    // Resetting passwordText makes the next four digits a first entry again.
                    fragment.passwordText = "";
                    binding.mustTitleTv.setText("请输入4位数字密码");
                    s.clear();
                    if (fragment.resultCallback != null) {
                        fragment.resultCallback.invoke(false);
                    }
                }
                return;
            case 2:
                if (LoginPrefs.checkPassword(text)) {
                    // The old password matched: the same entry now sets the new one.
                    fragment.intentType = 0;
                    // Emptying passwordText as intentType turns 0 makes the next four digits a
                    // first entry.
                    fragment.passwordText = "";
                    binding.mustTitleTv.setText("请输入4位数字密码");
                    s.clear();
                    if (fragment.resultCallback != null) {
                        fragment.resultCallback.invoke(true);
                    }
                    return;
                }
                // A wrong old password falls through to the shared error below.
                break;
            default:
                if (LoginPrefs.checkPassword(text)) {
                    if (fragment.inputCallback != null) {
                        fragment.inputCallback.invoke(text);
                    }
                    return;
                }
                break;
        }
        // Reached only by break, from a wrong password in mode 2 or a verify mode; mode 0 always
        // returns first.
        ToastUtils.show(fragment.getContext(), "密码错误，请重新输入");
        s.clear();
    }
}
