/*
 * Robolectric tests of the icon screen: reaching it from the main grid, the detour to
 * PasswordActivity when no password is stored, picking an icon, and when the calculator screen is
 * started. The icon choice is checked through the package manager, where exactly one of the six
 * launcher aliases icon_1 to icon_6 must be enabled.
 */
package com.welveno.hidden.ui.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.GlideImageEngine;
import app.dialog.LoginPrefs;
import app.handlers.ActivityNavigator;

@RunWith(RobolectricTestRunner.class)
public class IconActivityTest {
    @Test
    public void withPasswordAndVipIcon3BecomesTheLauncherEntry() {
        // The stored password is emptied so the first click takes the no-password path;
        // grantVipDay is called before the gated screen is opened.
        LoginPrefs.setPassword("");
        GlideImageEngine.Companion.grantVipDay();
        // Home tile 1 is the icon tile; main() drained the earlier intents, so the returned intent
        // is this tile's.
        Intent icon = PasswordTest.tile(PasswordTest.main(), 1);
        try (ActivityScenario<IconActivity> scenario = ActivityScenario.launch(icon)) {
            scenario.onActivity(activity -> {
                // No password yet: the user is sent to set one first.
                activity.binding.mustSetAny.performClick();
                ShadowDialog.getLatestDialog().findViewById(com.tcyn.stealthmode.R.id.must_agree_any).performClick();
                assertEquals(PasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
                // With a password now stored, the same button opens the icon picker dialog
                // instead.
                LoginPrefs.setPassword("1234");
                activity.binding.mustSetAny.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Dialog picker = ShadowDialog.getLatestDialog();
                RecyclerView icons = picker.findViewById(com.tcyn.stealthmode.R.id.must_recycler_view);
                // Adapter position 2 is the third icon, so alias icon_3 is the one expected
                // enabled below.
                icons.findViewHolderForAdapterPosition(2).itemView.performClick();
                picker.findViewById(com.tcyn.stealthmode.R.id.must_ok_any).performClick();
                assertEquals("图标已成功替换", ShadowToast.getTextOfLatestToast());
                assertTrue(activity.isFinishing());
                PackageManager pm = activity.getPackageManager();
                // Aliases are numbered from 1, while adapter positions start at 0.
                for (int i = 1; i <= 6; i++) {
                    int state = pm.getComponentEnabledSetting(new ComponentName(activity, "com.welveno.hidden.icon_" + i));
                    assertEquals("icon_" + i, i == 3 ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state);
                }
            });
        }
    }

    @Test
    public void afterSettingThePasswordTheCalculatorOpensOnlyWhenTheIconScreenCloses() {
        LoginPrefs.setPassword("1234");
        android.app.Application app = ApplicationProvider.getApplicationContext();
        // This call only records the icon screen's start on the application; the recorded intent
        // is then built into a controller by hand.
        ActivityNavigator.Companion.openIcon(app, false, true, 2);
        ActivityController<IconActivity> icon = Robolectric.buildActivity(IconActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // A recreate destroys and rebuilds the activity without finishing it, and must not start
        // anything.
        icon.recreate();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Finishing first makes the destroy that follows a real close, after which the calculator
        // screen must be the one started.
        icon.get().finish();
        icon.pause().stop().destroy();
        assertEquals("com.welveno.hidden.ui.CalculatorActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
