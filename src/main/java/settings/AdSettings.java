/*
 * A static switch that cannot be instantiated; isAdEnabled always returns true, so a loaded ad
 * always takes its row.
 */
package settings;

/**
 * Whether a feed ad that has been loaded may be put into its list row. Loading itself is
 * app.ad.AdLoader's business (no ad SDK is linked in this build, so none loads).
 */
public final class AdSettings {
    private AdSettings() {
    }

    public static boolean isAdEnabled() {
        return true;
    }
}
