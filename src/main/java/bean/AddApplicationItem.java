/*
 * Holds one installed app's package name, label and icon for a list row; getAppName returns the
 * label field.
 */
package bean;

import android.graphics.drawable.Drawable;

/**
 * An installed app offered on the add-application screen.
 */
public class AddApplicationItem {
    public String packageName;
    public String name;
    public Drawable icon;

    public String getAppName() {
        return name;
    }
}
