/*
 * Unlocks the calculator screen when the typed text matches the stored password, checking the full
 * text after every edit. On a match it clears the locked flag. When started from main it marks the
 * session verified and opens MainActivity. Otherwise, only when there is no target class name, it
 * marks the session verified and opens OverrideLauncherActivity. Every match finishes the
 * calculator.
 */
package app.handlers;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.welveno.hidden.ui.CalculatorActivity;
import com.welveno.hidden.ui.OverrideLauncherActivity;
import com.welveno.hidden.ui.main.MainActivity;

import app.dialog.LoginPrefs;

public final class CalculatorTextWatcher implements TextWatcher {
    public final boolean fromMain;
    public final CalculatorActivity activity;
    public final String targetClassName;

    public CalculatorTextWatcher(boolean z, CalculatorActivity calculatorActivity, String className) {
        this.fromMain = z;
        this.activity = calculatorActivity;
        this.targetClassName = className;
    }

    public final void afterTextChanged(Editable editable) {
        if (editable != null && LoginPrefs.checkPassword(editable.toString())) {
            LoginPrefs.setLocked(false);
            if (this.fromMain) {
                LoginPrefs.setVerified(true);
                MainActivity.start(this.activity);
            } else {
                String str = this.targetClassName;
                // A non-empty target class name launches nothing here, yet the lock is still
                // cleared and the activity still finishes below.
                if (str == null || str.length() == 0) {
                    LoginPrefs.setVerified(true);
                    CalculatorActivity activity = this.activity;
                    Intent toLoad = new Intent(activity, OverrideLauncherActivity.class);
                    activity.startActivity(toLoad);
                }
            }
            this.activity.finish();
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
