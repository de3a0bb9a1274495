package com.welveno.hidden.ui.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ActivityScenario;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.dialog.LoginPrefs;

@RunWith(RobolectricTestRunner.class)
public class PasswordVerifyTest {
    @Test
    public void onlyTheSavedPasswordPasses() {
        LoginPrefs.setPassword("2580");
        LoginPrefs.setVerified(false);
        try (ActivityScenario<VerifyPassWordActivity> scenario = ActivityScenario.launch(VerifyPassWordActivity.class)) {
            scenario.onActivity(activity -> {
                shadowOf(Looper.getMainLooper()).idle();
                activity.fragment.binding.mustInputEt.setText("1234");
                assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast());
                assertEquals("", activity.fragment.binding.mustInputEt.getText().toString());
                assertFalse(activity.isFinishing());
                activity.fragment.binding.mustInputEt.setText("2580");
                assertTrue(LoginPrefs.isLoggedIn());
                assertTrue(activity.isFinishing());
            });
        }
    }
}
