/*
 * One class stands in for several PrivacyFragment blocks, chosen by kind. Kind 0 returns a new
 * ContentContainerView built on the fragment's context, and kind 6 returns whatever resetSelection
 * returns. Every other kind returns null.
 */
package app.main.tasks

import app.pay.ContentContainerView
import com.welveno.hidden.ui.main.PrivacyFragment

/**
 * PrivacyFragment's small blocks: kind 0 builds the list header (the container the adapter shows
 * when the vault is empty), kind 6 is the first-run dialog's close (the first load then runs).
 * Kind 7's lazy value is never read by the fragment.
 */
class LazyInitAction(private val fragment: PrivacyFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> ContentContainerView(fragment.requireContext())
        6 -> fragment.resetSelection()
        else -> null
    }
}
