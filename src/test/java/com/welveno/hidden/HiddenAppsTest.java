package com.welveno.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.tcyn.stealthmode.R;
import com.welveno.android.repository.network.api.model.UserInfo;
import com.welveno.hidden.database.HiddenDatabase;
import com.welveno.hidden.ui.adapter.AddApplicationAdapter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

import app.bean.HotAppInfo;
import app.dialog.UserSession;
import app.util.AppUtils;
import bean.AddApplicationItem;
import bean.HotApplicationBean;
import db.DatabaseHolder;
import model.AppInfo;
import tasks.HotDataLoader;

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

    /** The first app row of the list's first letter group (row 1: row 0 is the ad row). */
    static View firstApp(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        RecyclerView group = list.getChildAt(1).findViewById(R.id.recycler_view);
        group.measure(0, 0);
        group.layout(0, 0, 1000, 1000);
        return group.getChildAt(0);
    }

    @Test
    public void addedAppIsStoredAndDeleteRemovesIt() throws Exception {
        install("org.example.maps", "Maps");
        install("org.example.notes", "Notes");
        install("org.example.clock", "Clock");
        Application app = ApplicationProvider.getApplicationContext();
        HiddenDatabase database = DatabaseHolder.database;
        PackageManager pm = app.getPackageManager();
        ArrayList<AddApplicationItem> items = new ArrayList<>();
        for (ApplicationInfo info : AppUtils.getInstalledApps(app)) {
            AddApplicationItem item = new AddApplicationItem();
            item.packageName = info.packageName;
            item.name = pm.getApplicationLabel(info).toString();
            items.add(item);
        }
        items.sort((a, b) -> a.name.compareTo(b.name));
        assertEquals(3, items.size());

        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        AddApplicationAdapter adapter = new AddApplicationAdapter(activity);
        list.setAdapter(adapter);
        activity.setContentView(list, new ViewGroup.LayoutParams(1000, 3000));
        new HotDataLoader(adapter, new HotApplicationBean(new ArrayList<HotAppInfo>()), items, null)
                .invoke(null, null);

        // A tourist is sent to log in and gets no add dialog.
        UserSession.set(new UserInfo(new JSONObject("{\"type\":\"tourist\"}")));
        firstApp(list).performClick();
        assertEquals("com.welveno.hidden.ui.LoginActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());

        UserSession.set(new UserInfo(new JSONObject("{\"type\":\"mobile\"}")));
        firstApp(list).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.must_confirm_any).performClick();
        List<AppInfo> stored = database.appDao().getAll();
        assertEquals(1, stored.size());
        assertEquals("org.example.clock", stored.get(0).packageName);
        assertEquals(View.VISIBLE, firstApp(list).findViewById(R.id.any_is_add).getVisibility());

        // The package name is the key: adding the same app again replaces it.
        database.appDao().insert(new AppInfo("org.example.clock", "Clock 2", 2L));
        assertEquals("Clock 2", database.appDao().getAll().get(0).appName);
        database.appDao().delete("org.example.clock");
        assertEquals(0, database.appDao().getAll().size());
    }
}
