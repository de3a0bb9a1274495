package app.feed

import android.app.Activity

/** Renders the ad stand-in's feed ads in [activity]'s lists. */
class LocalFeedRenderer(@JvmField val activity: Activity)
