/*
 * Connects the picture picker's permission hooks to PermissionChecker. hasPermissions checks the
 * permissions with the fragment's context. requestPermission asks for them and reports the outcome
 * through the picker's listener.
 */
package permission

import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.permissions.PermissionResultCallback

/** Asks for the picker's permissions through the system dialog and tells the picker the answer ([kind]: the caller). */
class PermissionInterceptor(private val kind: Int) : OnPermissionsInterceptListener {
    override fun requestPermission(fragment: Fragment, permissions: Array<String>, call: OnRequestPermissionListener) {
        PermissionChecker.getInstance().requestPermissions(
            fragment,
            permissions,
            object : PermissionResultCallback {
                // Both outcomes pass the whole requested array; only the flag tells granted from
                // denied, with no result per permission.
                override fun onGranted() = call.onCall(permissions, true)

                override fun onDenied() = call.onCall(permissions, false)
            },
        )
    }

    override fun hasPermissions(fragment: Fragment, permissions: Array<String>): Boolean =
        PermissionChecker.checkSelfPermission(fragment.requireContext(), permissions)
}
