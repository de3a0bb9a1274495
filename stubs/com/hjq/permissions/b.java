// Stand-in for an R8-shortened helper that ended up in XXPermissions' package (library not on Maven Central):
// reads the insert-ad bean from an Intent with the typed getParcelableExtra of API 33+.
package com.hjq.permissions;

import android.content.Intent;
import android.os.Parcelable;

public final class b {
    private b() {
    }

    public static Parcelable a(Intent intent) {
        return intent.getParcelableExtra("insertBean", Parcelable.class);
    }
}
