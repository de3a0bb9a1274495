/*
 * Each kind casts target and arg to the types its branch expects, so a mismatch throws
 * ClassCastException; an unknown kind does nothing.
 */
package initializers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.handlers.ActivityNavigator
import com.allen.library.data.AttributeSetData
import com.welveno.android.ad.repository.model.InsertBean
import com.welveno.hidden.dialog.FeedbackSuccessDialog
import com.welveno.hidden.ui.StubViewModel
import com.welveno.hidden.ui.help.TutorialDetailFragment
import common.ViewTextUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The app's small one-argument actions; [kind] picks what [target] is. 4: an insert ad's button
 * takes the ad's button colour; 6: the feedback success dialog's confirm button closes it and
 * tells its listener; 9: fills a tutorial detail page's arguments from a tutorial item; 10: a
 * tutorial detail page's back button asks its StubActivity to close (an event of their shared
 * StubViewModel); 12: the home tab's VIP badge opens the VIP screen.
 */
class BundleInitializer(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // A missing or unparsable colour leaves solidColor unchanged, because parseColor
            // returns null and let is skipped.
            4 -> ViewTextUtils.parseColor((target as InsertBean).buttonColor)?.let { (arg as AttributeSetData).solidColor = it }
            6 -> {
                val dialog = target as FeedbackSuccessDialog
                // The dialog is dismissed before its listener runs, so the listener sees it
                // already closing.
                dialog.dismiss()
                dialog.dismissListener.invoke()
            }
            // Only the item's type goes into the bundle, under the key type.
            9 -> (arg as Bundle).putInt("type", (target as tutorial.TutorialItem).type)
            10 -> {
                val page = target as TutorialDetailFragment
                // The view model's flow is cast to its mutable form so that the page can emit into
                // it.
                @Suppress("UNCHECKED_CAST")
                val events = (page.viewModel.value as StubViewModel).sharedEvents as MutableSharedFlow<Any?>
                // emit suspends, so it runs in the page's lifecycleScope; the event sent is the
                // string back.
                page.lifecycleScope.launch { events.emit("back") }
            }
            12 -> ActivityNavigator.openVip((target as Fragment).requireActivity(), true)
        }
    }
}
