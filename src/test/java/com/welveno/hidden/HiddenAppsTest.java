package com.welveno.hidden;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.test.core.app.ApplicationProvider;

import com.welveno.hidden.database.HiddenDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.List;

import app.util.AppUtils;
import db.DatabaseHolder;
import model.AppInfo;

@RunWith(RobolectricTestRunner.class)
public class HiddenAppsTest {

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

    @Test
    public void addedAppIsStoredAndDeleteRemovesIt() throws Exception {
        install("com.tencent.mm", "WeChat");
        install("org.example.notes", "Notes");
        install("org.example.maps", "Maps");
        Application app = ApplicationProvider.getApplicationContext();
        List<ApplicationInfo> installed = AppUtils.getInstalledApps(app);
        assertEquals(3, installed.size());

        HiddenDatabase database = DatabaseHolder.init(app);
        ApplicationInfo notes = installed.get(1);
        database.appDao().insert(new AppInfo(notes.packageName, app.getPackageManager().getApplicationLabel(notes).toString(), 1L));
        // The package name is the key: adding the same app again replaces it.
        database.appDao().insert(new AppInfo(notes.packageName, "Notes 2", 2L));
        List<AppInfo> stored = database.appDao().getAll();
        assertEquals(1, stored.size());
        assertEquals("Notes 2", stored.get(0).appName);

        database.appDao().delete(notes.packageName);
        assertEquals(0, database.appDao().getAll().size());
    }
}
