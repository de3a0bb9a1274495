/*
 * Starts the app as a user would and saves a PNG of each screen it reaches, asserting nothing.
 * start owns the local BackendServer and the app.baseUrl property and always undoes both. run
 * handles the first screen and the consent dialog, follow walks the chain of started activities
 * recursively, and shoot renders a view tree into a file. The count field is shared by every shoot
 * call, so the file names sort in the order the screens were visited.
 */
package com.welveno.hidden;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import com.tcyn.stealthmode.R;
import com.welveno.hidden.ui.LauncherActivity;

/**
 * The start command (README): opens LauncherActivity as a user would, agrees to the privacy
 * consent, follows every screen that starts and saves a PNG of each under target/screens/.
 * Run: mvn test -Dtest=StartApp (not a test of behaviour: a way to run and look at the app).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartApp {
    private final File dir = new File("target/screens");
    private int count;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        // Port 0 lets the server pick a free port. The base URL it reports is set as app.baseUrl
        // before any activity is built.
        BackendServer server = new BackendServer(0).start();
        System.setProperty("app.baseUrl", server.baseUrl());
        try {
            run();
        } finally {
            // Runs even when run throws, so the server and the system property never outlive this
            // method.
            server.stop();
            System.clearProperty("app.baseUrl");
        }
    }

    private void run() throws Exception {
        // As the OS does at process start: the manifest's startup provider (ProcessLifecycleOwner).
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().visible().get();
        idle();
        shoot(activity, "launcher");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The consent step is handled only when a dialog is actually showing; otherwise the
        // launcher is shot and followed as it is.
        if (dialog != null && dialog.isShowing()) {
            shoot(dialog.getWindow().getDecorView(), "privacy-consent");
            ((CheckBox) dialog.findViewById(R.id.cb_agree)).setChecked(true);
            dialog.findViewById(R.id.must_agree_any).performClick();
            idle();
        }
        // Moves the main looper's clock four seconds ahead, so tasks delayed up to that long run
        // before the after-splash shot.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        shoot(activity, "after-splash");
        follow(activity, 5);
    }

    /** Starts each activity that [from] started, up to [depth] screens deep, and shoots it. */
    private void follow(Activity from, int depth) throws Exception {
        // Consumes only the first intent that from started. The chain ends when an activity starts
        // nothing or depth reaches 0, so at most five screens follow the launcher.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || depth == 0) {
            return;
        }
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, next).setup().visible().get();
        idle();
        shoot(activity, type.getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing dialog owned by this activity is shot, so a dialog left over from an
        // earlier screen is not saved again under this screen's name.
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            shoot(dialog.getWindow().getDecorView(), type.getSimpleName() + "-dialog");
        }
        follow(activity, depth - 1);
    }

    /**
     * Drains the main looper 20 times with 20 ms sleeps, about 400 ms in all. Unlike waitUntil it
     * has no condition and always takes the full time.
     */
    private void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void shoot(Activity activity, String name) throws Exception {
        shoot(activity.getWindow().getDecorView(), name);
    }

    private void shoot(View root, String name) throws Exception {
        // A view that was never laid out has zero size, and Bitmap.createBitmap rejects a zero
        // width or height. Such a view is first given an exact size.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1233, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2673, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // count is incremented before formatting and %02d pads it, so files are named
        // 01-launcher.png, 02-privacy-consent.png and so on.
        File out = new File(dir, String.format("%02d-%s.png", ++count, name));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen: " + out.getPath());
    }
}
