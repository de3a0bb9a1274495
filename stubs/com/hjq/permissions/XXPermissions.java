// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, JitPack only, not on Maven Central):
// only the permission check the app calls. Each permission is checked with the system (ContextCompat),
// nothing is assumed granted.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class XXPermissions {
    private XXPermissions() {
    }

    /** True when every permission given is granted to the app. */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            // Unlike XXPermissions, special permissions get checkSelfPermission too, not their own
            // settings check.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
