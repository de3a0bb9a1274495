package app.handlers

import app.bean.AddApplicationItem
import app.bean.HotApplicationBean
import app.pay.FullScreenDialog
import com.welveno.hidden.ui.AddApplicationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

/**
 * AddApplicationLoadJob executes the application loading task.
 */
class AddApplicationLoadJob(
    private val activity: AddApplicationActivity,
    private val arrays: ArrayList<String>,
    private val bean: HotApplicationBean,
    private val app: ArrayList<AddApplicationItem>,
    private val d: FullScreenDialog
) {

    /**
     * Executes the job on the main dispatcher.
     */
    suspend fun run() {
        // AddApplicationLoader is the coroutine block. It runs on the main thread, and this call
        // suspends until it completes.
        withContext(Dispatchers.Main, AddApplicationLoader(activity, arrays, bean, app, d))
    }
}
