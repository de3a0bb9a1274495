/*
 * Runs on confirm: writes the app row, records its package in the owner's shared hidden-package
 * collection, and pushes that collection to the child adapter.
 */
package holders

import com.welveno.hidden.ui.adapter.AddApplicationAdapter
import com.welveno.hidden.ui.adapter.AddApplicationChildAdapter
import db.DatabaseHolder
import model.AppInfo

/**
 * The add dialog's confirm: stores the app in the hidden database and marks it as added.
 */
class AppClickListener(
    private val appInfo: AppInfo,
    private val owner: AddApplicationAdapter,
    private val adapter: AddApplicationChildAdapter
) : () -> Unit {
    override fun invoke() {
        // The double bang throws if DatabaseHolder.init has not run yet.
        DatabaseHolder.database!!.appDao().insert(appInfo)
        // The contains check keeps the same package from being recorded twice.
        if (!owner.hiddenPackages.contains(appInfo.packageName)) {
            owner.hiddenPackages.add(appInfo.packageName)
        }
        adapter.setSelectedPackages(owner.hiddenPackages)
        // The same app may stand in the hot grid and in its letter group.
        owner.notifyDataSetChanged()
    }
}
