/*
 * A (ExtraInfo) -> Unit callback that passes the row's url and title, in that order, to
 * ActivityNavigator.openBrowser with the captured activity.
 */
package handlers

import android.app.Activity
import app.handlers.ActivityNavigator
import com.welveno.android.extrainfo.ExtraInfoLayout

/** A tapped extra information row of the about screen: opens its page in the in-app browser. */
class ExtraInfoHandler(private val activity: Activity) : (ExtraInfoLayout.ExtraInfo) -> Unit {
    override fun invoke(info: ExtraInfoLayout.ExtraInfo) = ActivityNavigator.openBrowser(activity, info.url, info.title)
}
