/*
 * Immutable tile data set once in the constructor; title and desc are stored as given.
 */
package itemviews;

/**
 * One tile of the home screen's function grid: id tells the click handler which screen to open,
 * icon is a drawable resource id.
 */
public final class MainFunctionItem {
    public final int id;
    /**
     * As an Android resource id, 0 would name no drawable.
     */
    public final int icon;
    public final String title;
    public final String desc;

    public MainFunctionItem(int id, int icon, String title, String desc) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.desc = desc;
    }
}
