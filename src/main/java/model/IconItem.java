/*
 * Immutable pair of an icon resource id and its alias name, both fixed when the object is built.
 */
package model;

/** One launcher icon the user can pick: its drawable and the activity-alias that shows it. */
public final class IconItem {
    public final int icon;
    public final String name;

    public IconItem(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }
}
