/*
 * Drives CalculatorActivity through its key buttons. It checks that expressions are evaluated and
 * that only the stored password opens MainActivity. The type helper turns a key string into clicks
 * on binding.keys, so each character must appear in the order string.
 */
package com.welveno.hidden.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.welveno.hidden.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialog.LoginPrefs;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    /** Keys in CalculatorButtonClickListener's order: C 6 - 1 2 3 + 0 . = ⌫ % ÷ 7 8 9 × 4 5. */
    private static void type(CalculatorActivity activity, String keys) {
        // Each character's index here is the button's index in binding.keys; "<" types the
        // backspace key. A character not in this string gives index -1, and the array access
        // throws.
        String order = "C6-123+0.=<%÷789×45";
        for (char c : keys.toCharArray()) {
            activity.binding.keys[order.indexOf(c)].performClick();
        }
    }

    @Test
    public void computesAndUnlocksWithThePasswordOnly() {
        // Stored before launch, so the activity compares against it from its first key.
        LoginPrefs.setPassword("1234");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CalculatorActivity.class)
                .putExtra("fromMain", true);
        try (ActivityScenario<CalculatorActivity> scenario = ActivityScenario.launch(intent)) {
            scenario.onActivity(activity -> {
                type(activity, "12+30=");
                // Results show as doubles, so 12 + 30 reads "42.0".
                assertEquals("42.0", activity.binding.display.getText().toString());
                type(activity, "C7×6-2÷4=");
                // 7 × 6 − 2 ÷ 4 = 42 − 0.5 = 41.5, so multiplication and division bind before
                // subtraction.
                assertEquals("41.5", activity.binding.display.getText().toString());
                // C clears the display first. Typing the wrong digits starts nothing and keeps the
                // screen open.
                type(activity, "C4321");
                assertNull(shadowOf(activity).getNextStartedActivity());
                assertFalse(activity.isFinishing());
                // Once the display matches the stored password, MainActivity is started and the
                // calculator finishes.
                type(activity, "C1234");
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
                assertTrue(activity.isFinishing());
            });
        }
    }
}
