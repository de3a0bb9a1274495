/*
 * Lists launchable apps by asking the package manager which activities answer a launcher intent.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class AppUtils {
    /**
     * Static helpers only; no instances.
     */
    private AppUtils() {
    }

    /**
     * The apps on the device that the launcher can open, this app left out, one entry per package.
     */
    public static List<ApplicationInfo> getInstalledApps(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LinkedHashSet<String> seen = new LinkedHashSet<>();
        ArrayList<ApplicationInfo> apps = new ArrayList<>();
        // On Android 11 and up, results include only packages visible to this app.
        for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(launcher, 0)) {
            ApplicationInfo info = resolveInfo.activityInfo.applicationInfo;
            // Skips entries without application info, this app itself, and any later activity of a
            // package already added. The first launcher activity of each package wins.
            if (info == null || context.getPackageName().equals(info.packageName)
                    || !seen.add(info.packageName)) {
                continue;
            }
            apps.add(info);
        }
        return apps;
    }
}
