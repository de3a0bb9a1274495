/*
 * Mutable holder for one hidden-app row, with public fields that loaders set in place;
 * ResumeRefreshJob does this with icon.
 */
package model;

import android.graphics.drawable.Drawable;

/**
 * A hidden app as stored in HiddenDatabase: its package name (the key), its label and the time it
 * was added. The icon is not stored; it is looked up again when the list is shown.
 */
public final class AppInfo {
    public String packageName;
    public String appName;
    public long time;
    /**
     * The constructor never sets it, so it stays null until a loader assigns one.
     */
    public Drawable icon;

    public AppInfo(String packageName, String appName, long time) {
        this.packageName = packageName;
        this.appName = appName;
        this.time = time;
    }

    /**
     * Kotlin callers see this getter as the name property.
     */
    public String getName() {
        return appName;
    }

    /** The package whose launcher icon stands for this entry. */
    public String getComponentName() {
        return packageName;
    }
}
