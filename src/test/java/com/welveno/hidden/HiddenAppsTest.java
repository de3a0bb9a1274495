/*
 * Drives the hidden-apps flow from MainActivity under Robolectric, in one test whose steps must
 * run in order: a tourist is refused, a logged-in user adds two apps, the database is reopened,
 * then the main grid launches one app and removes one. install registers launchable packages with
 * the shadow package manager. app and grid force a layout pass so RecyclerView rows exist as child
 * views before they are clicked. waitUntil drains the main looper between checks so results posted
 * from background threads reach the views. UserSession is static and is cleared after the test.
 */
package com.welveno.hidden;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.tcyn.stealthmode.R;
import com.welveno.android.ad.repository.localcache.AdLocalCache;
import com.welveno.android.repository.network.api.model.UserInfo;
import com.welveno.hidden.ui.main.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.function.BooleanSupplier;

import app.dialog.UserSession;
import app.pay.LetterIndexView;
import db.DatabaseHolder;

/** Hidden apps from the main screen: add two of three installed apps, keep them, open one, remove one. */
@RunWith(RobolectricTestRunner.class)
public class HiddenAppsTest {

    /**
     * Registers a package with the given label and a component named <package>.Main that answers
     * MAIN with CATEGORY_LAUNCHER, so launcher queries find it. For example,
     * install("org.example.maps", "Maps") yields org.example.maps/org.example.maps.Main.
     * OtherMainScreensTest expects exactly that class name after a tap on Maps.
     */
    static void install(String packageName, String label) {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = packageName;
        info.nonLocalizedLabel = label;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = info;
        pm.installPackage(packageInfo);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    /**
     * Polls at most 250 times, sleeping 20 ms between polls (about 5 s in all), and runs every due
     * main-looper task before each check. If the condition never holds it throws AssertionError,
     * so a wrong expectation fails instead of hanging.
     */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met");
    }

    /** The first app row of the letter group at [position] of the add screen's list. */
    static View app(Activity screen, int position) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.must_recycler_view);
        // Waits until the adapter has a row at position. It then lays the outer list out 3000 px
        // tall, because findViewHolderForAdapterPosition returns null for rows that have not been
        // laid out.
        waitUntil(() -> list.getAdapter().getItemCount() > position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // Each outer row holds its own inner RecyclerView, which has no children until it is laid
        // out itself; without this, getChildAt(0) would be null.
        RecyclerView group = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.recycler_view);
        group.measure(0, 0);
        group.layout(0, 0, 1000, 1000);
        return group.getChildAt(0);
    }

    /**
     * Lays the grid out on every call so that getChildCount follows the adapter's current data;
     * waitUntil calls this repeatedly while the data arrives.
     */
    static RecyclerView grid(Activity main) {
        RecyclerView grid = main.findViewById(R.id.must_recycler_view);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        return grid;
    }

    /**
     * Resets the static session so the user set in a test does not carry into the next one.
     */
    @After
    public void signOut() {
        UserSession.set(null);
    }

    @Test
    public void addTwoAppsKeepThemOpenOneRemoveOne() throws Exception {
        install("org.example.maps", "Maps");
        install("com.tencent.mm", "WeChat");
        install("org.example.clock", "Clock");
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.must_add_any).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The add button only records an intent under Robolectric, so the add screen is built from
        // that intent's class name rather than named here.
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().visible().get();

        // A tourist is sent to log in and gets no add dialog.
        UserSession.set(new UserInfo(new JSONObject("{\"type\":\"tourist\"}")));
        // Rows are hot apps, ad, C, M, W (see below), so position 2 is group C and this view is
        // Clock.
        View clock = app(screen, 2);
        LetterIndexView index = (LetterIndexView) ((ViewGroup) screen.findViewById(R.id.letter_container)).getChildAt(0);
        assertArrayEquals(new String[] {"C", "M", "W"}, index.letters);
        // Dragging over the index to its last letter selects "W" (and scrolls the list to it).
        index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, index.viewWidth - 1, index.viewHeight * 5 / 6f, 0));
        assertEquals(2, index.selectedIndex);
        // Keeps the latest dialog from before the click. The assertSame after the click proves
        // that no new dialog was shown.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        clock.performClick();
        assertEquals("com.welveno.hidden.ui.LoginActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertSame(loading, ShadowDialog.getLatestDialog());

        // Rows: hot apps (WeChat), ad, C (Clock), M (Maps), W (WeChat). A logged-in user adds
        // Clock from its letter group and WeChat from the hot apps.
        UserSession.set(new UserInfo(new JSONObject("{\"type\":\"mobile\"}")));
        // Position 2 adds Clock and position 0 adds the hot-apps row's first app. Each click opens
        // a dialog whose confirm button does the add, and the shadow clock moves one second after
        // each confirm.
        for (int position : new int[] {2, 0}) {
            app(screen, position).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.must_confirm_any).performClick();
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        }
        // The added app in the W row shows the any_is_add marker, while Maps, which was not added,
        // still shows any_add.
        assertEquals(View.VISIBLE, app(screen, 4).findViewById(R.id.any_is_add).getVisibility());
        assertEquals(View.VISIBLE, app(screen, 3).findViewById(R.id.any_add).getVisibility());
        screen.findViewById(R.id.must_back_any).performClick();
        assertTrue(screen.isFinishing());

        // The app's process restarts: the stored apps come back on a new main screen.
        controller.pause().stop().destroy();
        DatabaseHolder.database.close();
        DatabaseHolder.database = null;
        DatabaseHolder.init(ApplicationProvider.getApplicationContext());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Two children means both adds were stored. The assertions below expect Clock at child 0.
        waitUntil(() -> grid(home).getChildCount() == 2);

        // A tap opens the app through its launch intent.
        grid(home).getChildAt(0).performClick();
        Intent launched = shadowOf(home).getNextStartedActivity();
        assertEquals("org.example.clock", launched.getComponent().getPackageName());

        // A long press removes it from the vault.
        grid(home).getChildAt(0).performLongClick();
        waitUntil(() -> grid(home).getChildCount() == 1);
        assertEquals("com.tencent.mm", DatabaseHolder.database.appDao().getAll().get(0).packageName);
    }
}
