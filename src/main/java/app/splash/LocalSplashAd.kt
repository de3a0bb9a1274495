package app.splash

import android.app.Activity

/** The splash ad shown in [activity]; it reads the sensors for its shake-to-open. */
class LocalSplashAd(@JvmField val activity: Activity)
