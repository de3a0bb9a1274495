/*
 * Opens an installed app by package name from a fragment, using the package manager's launch
 * intent.
 */
package com.welveno.hidden.ui.main

import androidx.fragment.app.Fragment
import app.util.ToastUtils
import model.AppInfo

/** Another version's hidden-apps tab, absent here: only what the shared callbacks call on it. */
class CTSpaceFragment : Fragment() {
    companion object {
        /** Opens the hidden app, or says it is gone. */
        @JvmStatic
        fun launchApp(fragment: CTSpaceFragment, appInfo: AppInfo) {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity. requireContext throws if the fragment is not attached.
            val intent = fragment.requireContext().packageManager.getLaunchIntentForPackage(appInfo.packageName)
            if (intent != null) fragment.startActivity(intent) else ToastUtils.show(fragment, "手机应用已卸载无法使用")
        }
    }
}
