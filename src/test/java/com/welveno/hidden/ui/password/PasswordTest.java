/*
 * Robolectric tests of setting, changing and clearing the password, each screen reached from the
 * main grid's password tile; main() and tile() are also used by IconActivityTest. The three steps
 * share the password stored in LoginPrefs and must run in order: empty, then 1234, then 5678, then
 * empty again.
 */
package com.welveno.hidden.ui.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.welveno.android.ad.repository.localcache.AdLocalCache;
import com.welveno.hidden.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.GlideImageEngine;
import app.dialog.LoginPrefs;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private static PasswordFragment fragment(androidx.fragment.app.FragmentActivity activity) {
        // Idles first so the screen's fragment transaction has run and the fragment sits in the
        // container.
        shadowOf(Looper.getMainLooper()).idle();
        return (PasswordFragment) activity.getSupportFragmentManager().findFragmentById(com.tcyn.stealthmode.R.id.must_container_fl);
    }

    private static void enter(PasswordFragment fragment, String digits) {
        // The whole code is set in one call; the fragment acts on the text change, so each call
        // counts as one complete entry.
        fragment.binding.mustInputEt.setText(digits);
    }

    /** The main screen as the start leaves it (consent given, VIP offer seen), its intents drained. */
    public static MainActivity main() {
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        // Recorded as seen so the start chain does not put the VIP offer in front of the grid.
        AdLocalCache.setVipDialogShowed(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Pops every intent queued during start-up, so a later getNextStartedActivity returns only
        // what the test itself caused.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        return main;
    }

    /** Clicks the home grid's tile [position] (0 password, 1 icon, 2 vault) and returns the screen it started. */
    public static Intent tile(MainActivity main, int position) {
        // Idles so the grid is laid out, since findViewHolderForAdapterPosition gives null for
        // positions that are not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = main.findViewById(com.tcyn.stealthmode.R.id.must_function_rv);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** From the main grid's password tile, clicks a button of PasswordActivity and returns the screen it started (behind the VIP gate). */
    private static Intent click(int id) {
        Intent password = tile(main(), 0);
        assertEquals(PasswordActivity.class.getName(), password.getComponent().getClassName());
        try (ActivityScenario<PasswordActivity> scenario = ActivityScenario.launch(password)) {
            // A one-element array, because a Java lambda can only capture effectively final
            // locals.
            Intent[] next = new Intent[1];
            scenario.onActivity(activity -> {
                activity.findViewById(id).performClick();
                next[0] = shadowOf(activity).getNextStartedActivity();
            });
            // Returned inside try-with-resources, so the scenario is closed only after the intent
            // has been captured.
            return next[0];
        }
    }

    @Test
    public void setChangeAndClear() {
        // Starts with no password and with VIP granted, so the gated screens open.
        LoginPrefs.setPassword("");
        GlideImageEngine.Companion.grantVipDay();

        // Set: entered twice, a mismatch changes nothing.
        try (ActivityScenario<SetPasswordActivity> s = ActivityScenario.launch(click(com.tcyn.stealthmode.R.id.must_set_any))) {
            s.onActivity(activity -> {
                PasswordFragment f = fragment(activity);
                enter(f, "1234");
                enter(f, "1235");
                // After 1234 and then 1235 nothing is saved, and the next two entries are treated
                // as a fresh attempt.
                assertEquals("", LoginPrefs.savedPassword);
                enter(f, "1234");
                enter(f, "1234");
                assertEquals("1234", LoginPrefs.savedPassword);
                // Noted: the calculator disguise now asks for it.
                ShadowDialog.getLatestDialog().findViewById(com.tcyn.stealthmode.R.id.must_agree_any).performClick();
                assertEquals("com.welveno.hidden.ui.CalculatorActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            });
        }

        // Change: a wrong old password is refused; the right one lets the new one be set.
        try (ActivityScenario<UpdataPasswordActivity> s = ActivityScenario.launch(click(com.tcyn.stealthmode.R.id.must_updata_any))) {
            s.onActivity(activity -> {
                PasswordFragment f = fragment(activity);
                enter(f, "0000");
                // 0000 does not match the saved 1234, so the wrong-password toast shows.
                assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast());
                enter(f, "1234");
                enter(f, "5678");
                enter(f, "5678");
                assertEquals("5678", LoginPrefs.savedPassword);
                // Saving the new password closes the change screen.
                assertTrue(activity.isFinishing());
            });
        }

        // Clear: the password must be entered first.
        try (ActivityScenario<UpdataPasswordActivity> s = ActivityScenario.launch(click(com.tcyn.stealthmode.R.id.must_remove_any))) {
            s.onActivity(activity -> {
                PasswordFragment f = fragment(activity);
                enter(f, "1234");
                // 1234 is no longer the password, so nothing is cleared.
                assertEquals("5678", LoginPrefs.savedPassword);
                enter(f, "5678");
                assertEquals("", LoginPrefs.savedPassword);
            });
        }
    }
}
