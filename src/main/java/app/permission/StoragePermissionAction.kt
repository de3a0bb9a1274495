/*
 * Sends the user to the system settings for file access and then runs a follow-up at once.
 */
package app.permission

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

/**
 * Confirm button of the all-files-access dialog (kind 8): opens the system page where the user
 * grants this app access to all files, then runs [after].
 */
class StoragePermissionAction(
    private val kind: Int,
    private val activity: FragmentActivity,
    private val onGranted: () -> Unit,
    private val after: () -> Any?,
) : () -> Unit {
    override fun invoke() {
        // Android 11 and up has a per-app all-files page; earlier versions open the app's details
        // page instead.
        val intent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.packageName))
            } else {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
            }
        // If the chosen page cannot be started, the app details page is opened instead.
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName)))
        }
        // startActivity does not wait for the user, so this runs right after the page opens, not
        // once access is granted.
        after()
    }
}
