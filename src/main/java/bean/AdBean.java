/*
 * Plain holder with public mutable fields; the flags start false and nativeAd null until they are
 * set.
 */
package bean;

import android.view.View;

/**
 * A feed ad row of a list: the loaded native ad, if any, and where its request stands.
 */
public final class AdBean {
    public NativeAd nativeAd;
    public boolean isLoading;
    public boolean isShown;
    public boolean isDismissed;

    /** A loaded feed ad; adView is its rendered view once the ad SDK has built it. */
    public interface NativeAd {
        View getAdView();
    }
}
