package app.handlers

import bean.AddApplicationItem
import bean.HotApplicationBean
import app.pay.FullScreenDialog
import com.welveno.hidden.ui.AddApplicationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

/**
 * AddApplicationLoadJob executes the application loading task.
 */
class AddApplicationLoadJob(
    private val activity: AddApplicationActivity,
    private val letters: ArrayList<String>,
    private val bean: HotApplicationBean,
    private val items: ArrayList<AddApplicationItem>,
    private val dialog: FullScreenDialog
) {

    /**
     * Executes the job on the main dispatcher.
     */
    suspend fun run() {
        // AddApplicationInit is the coroutine block. It runs on the main thread, and this call
        // suspends until it completes.
        withContext(Dispatchers.Main, AddApplicationInit(activity, letters, bean, items, dialog, null) as suspend CoroutineScope.() -> Unit)
    }
}
