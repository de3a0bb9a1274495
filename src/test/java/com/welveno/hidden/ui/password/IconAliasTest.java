/*
 * Robolectric test that launches SetIconActivity directly with a password extra, picks the third
 * icon, and checks the success toast and, through the package manager, that only alias icon_3 of
 * icon_1 to icon_6 is enabled.
 */
package com.welveno.hidden.ui.password;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IconAliasTest {
    @Test
    public void pickingIcon3EnablesOnlyItsAlias() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SetIconActivity.class)
                .putExtra("password", "1234");
        try (ActivityScenario<SetIconActivity> scenario = ActivityScenario.launch(intent)) {
            scenario.onActivity(activity -> {
                // Idles the main looper so the icon list binds its view holders before one is
                // looked up.
                shadowOf(Looper.getMainLooper()).idle();
                // Position 2 of the zero-based list maps to alias icon_3.
                activity.binding.mustRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
                activity.binding.mustOkAny.performClick();
                assertEquals("图标已成功替换", ShadowToast.getTextOfLatestToast());
                PackageManager pm = activity.getPackageManager();
                for (int i = 1; i <= 6; i++) {
                    int state = pm.getComponentEnabledSetting(new ComponentName(activity, "com.welveno.hidden.icon_" + i));
                    assertEquals("icon_" + i, i == 3 ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state);
                }
            });
        }
    }
}
