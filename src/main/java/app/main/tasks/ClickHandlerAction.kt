/*
 * Wraps several click, completion and cleanup handlers behind one (Any?) -> Unit, with kind
 * deciding both how the argument is cast and what runs. Kinds 0 to 2 take a () -> Unit to run
 * first and then refresh an app entry. Kinds 3 and 4 take the clicked View, and kind 5 and above
 * take a Throwable. The callback, target and dialog fields are untyped and are cast per kind, so a
 * caller must pair each kind with the matching objects or a ClassCastException follows.
 */
package app.main.tasks

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog.AppIconResolver
import app.handlers.FragmentCallbackHandler
import model.AppInfo
import app.pay.FullScreenDialog
import com.welveno.hidden.ui.adapter.IconAdapter
import com.welveno.hidden.ui.main.CTMainFragment
import com.welveno.hidden.ui.main.CTSpaceFragment
import com.welveno.hidden.ui.main.MainFragment
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import runnables.DelayedDialogTask

class ClickHandlerAction(
    private val kind: Int,
    private val callback: Any?,
    private val target: Any?,
    private val dialog: Any?
) : (Any?) -> Unit {

    /**
     * This secondary constructor takes its arguments in a different order and maps each one onto
     * the field of the same name in the primary constructor.
     */
    constructor(target: Any?, dialog: FullScreenDialog, callback: () -> Unit, kind: Int) :
        this(kind, callback, target, dialog)

    /**
     * The argument's runtime type must match the kind: a View passed with kind 0 fails the cast
     * before any handler runs.
     */
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> invoke(p0 as () -> Unit)
            1 -> invoke(p0 as () -> Unit)
            2 -> invoke(p0 as () -> Unit)
            3 -> invoke(p0 as View)
            4 -> invoke(p0 as View)
            5 -> invoke(p0 as Throwable)
            else -> invoke(p0 as Throwable)
        }
    }

    private fun invoke(action: () -> Unit) {
        when (kind) {
            0 -> {
                // The given action runs, then the stored callback, and only then is the update
                // coroutine launched in the fragment's lifecycleScope, so it is cancelled if the
                // fragment's lifecycle is destroyed first.
                action.invoke()
                (callback as () -> Unit).invoke()

                (target as CTMainFragment).lifecycleScope.launch {
                    AppInfoUpdateCoroutine(dialog as AppInfo, target).invoke()
                }
            }
            1 -> {
                action.invoke()
                (callback as () -> Unit).invoke()

                (target as CTSpaceFragment).lifecycleScope.launch {
                    AppInfoUpdateCoroutine(dialog as AppInfo, target).invoke()
                }
            }
            else -> {
                action.invoke()
                // Only kind 2 reaches this branch; it leaves the callback and the refresh to
                // FragmentCallbackHandler.runAndRefresh, passing the stored dialog value as the
                // AppInfo.
                FragmentCallbackHandler.runAndRefresh(callback as () -> Unit, (target as MainFragment), dialog as AppInfo)
            }
        }
    }

    private fun invoke(it: View) {
        // Kind 4 marks the target View selected and posts DelayedDialogTask with 9 after 500 ms,
        // so the selected state shows before the dialog work runs.
        when (kind) {
            3 -> {
                (target as IconAdapter).let {
                    // With nothing chosen, the first item becomes the selection, so the adapter's
                    // list must not be empty; its name is then stored as AppIconResolver.alias
                    // before the dialog closes and the callback runs.
                    if (it.selectedItem == null) it.selectedItem = it.getItems()[0]
                    AppIconResolver.alias = it.selectedItem!!.name
                }
                (dialog as FullScreenDialog).dismiss()
                (callback as () -> Unit).invoke()
            }
            else -> {
                (target as View).isSelected = true
                (target as View).postDelayed(
                    DelayedDialogTask(
                        9,
                        dialog as FullScreenDialog,
                        callback as () -> Unit
                    ), 500
                )
            }
        }
    }

    /**
     * The opt-in is needed because handleCoroutineException carries InternalCoroutinesApi.
     */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    private fun invoke(throwable: Throwable) {
        // The Throwable itself is never read: the acting branch calls the stored callback with
        // target as its argument.
        when (kind) {
            5 -> {
                // A channel's cancelled-element handler: kotlinx.coroutines.channels.BufferedChannel
                // does this work itself.
            }
            else -> {
                // What the handler throws goes to the exception handler of dialog (a coroutine
                // context), as kotlinx.coroutines.internal.callUndeliveredElement (internal there).
                try {
                    (callback as (Any?) -> Unit).invoke(target)
                } catch (reason: Throwable) {
                    kotlinx.coroutines.handleCoroutineException(dialog as CoroutineContext, reason)
                }
            }
        }
    }
}
