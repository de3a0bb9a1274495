/*
 * Picks the target screen from kind on every launch and puts the flag under that screen's own
 * extra key; any kind other than 0 goes to the update screen.
 */
package com.welveno.hidden.ui.password;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts a password screen: kind 0 SetPasswordActivity ("isFirst": the first setup goes on to the
 * icon screen), kind 1 UpdataPasswordActivity ("isUpdata": true changes the password, false clears
 * it).
 */
public final class PasswordLauncher {
    public final int kind;

    public PasswordLauncher(int kind) {
        this.kind = kind;
    }

    public void launch(Context context, boolean flag) {
        Intent intent;
        if (kind == 0) {
            intent = new Intent(context, SetPasswordActivity.class).putExtra("isFirst", flag);
        } else {
            intent = new Intent(context, UpdataPasswordActivity.class).putExtra("isUpdata", flag);
        }
        // An activity can only be started from a non-activity context, such as the application, in
        // a new task; an activity context keeps the new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
