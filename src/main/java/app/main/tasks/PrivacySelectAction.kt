/*
 * Defers importing the chosen files into PrivacyFragment, passing true for the flag only when kind
 * is 0.
 */
package app.main.tasks

import com.welveno.hidden.ui.main.PrivacyFragment
import java.io.File

class PrivacySelectAction(
    private val fragment: PrivacyFragment,
    private val selected: ArrayList<File>,
    private val kind: Int
) :
    () -> Unit {
    override fun invoke() {
        fragment.importPrivacyFragmentMedia(selected, kind == 0)
    }

}
