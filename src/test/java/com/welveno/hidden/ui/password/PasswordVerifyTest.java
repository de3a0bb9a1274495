/*
 * Robolectric test that the tab button's label and target follow the stored password, and that the
 * verify screen accepts only the saved code. LoginPrefs is set directly before each step, so the
 * order matters: no password first, then 2580 with verification cleared.
 */
package com.welveno.hidden.ui.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.welveno.hidden.ui.StubActivity;
import com.welveno.hidden.ui.xhide.TabPasswordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.dialog.GlideImageEngine;
import app.dialog.LoginPrefs;

/** The other version's password tab (TabPasswordFragment, hosted by StubActivity): set a password, then unlock with it. */
@RunWith(RobolectricTestRunner.class)
public class PasswordVerifyTest {
    /** Opens the tab and clicks its one button; returns the screen it started. */
    private static Intent clickTab(String expectedText) {
        // StubActivity hosts the fragment named by its clazz extra.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), StubActivity.class)
                .putExtra("clazz", TabPasswordFragment.class.getName());
        StubActivity host = Robolectric.buildActivity(StubActivity.class, intent).setup().get();
        // Idles so the fragment is attached and its button exists before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        TextView button = host.findViewById(com.tcyn.stealthmode.R.id.must_set_any);
        // The label depends on whether a password is stored, so checking it confirms which path
        // the click takes.
        assertEquals(expectedText, button.getText().toString());
        button.performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void theTabSetsAPasswordAndOnlyTheSavedOneUnlocks() {
        LoginPrefs.setPassword("");
        GlideImageEngine.Companion.grantVipDay();
        assertEquals(SetPasswordActivity.class.getName(), clickTab("设置密码").getComponent().getClassName());

        LoginPrefs.setPassword("2580");
        // Cleared so the login check below shows that the verify screen set it.
        LoginPrefs.setVerified(false);
        try (ActivityScenario<VerifyPassWordActivity> scenario = ActivityScenario.launch(clickTab("解锁密码箱"))) {
            scenario.onActivity(activity -> {
                shadowOf(Looper.getMainLooper()).idle();
                activity.fragment.binding.mustInputEt.setText("1234");
                // A wrong code shows the toast, empties the field and leaves the screen open for
                // another try.
                assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast());
                assertEquals("", activity.fragment.binding.mustInputEt.getText().toString());
                assertFalse(activity.isFinishing());
                // The saved code marks the user as verified and finishes the screen.
                activity.fragment.binding.mustInputEt.setText("2580");
                assertTrue(LoginPrefs.isLoggedIn());
                assertTrue(activity.isFinishing());
            });
        }
    }
}
