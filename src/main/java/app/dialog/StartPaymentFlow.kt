/*
 * Suspends until startPayment returns on the IO dispatcher. The callback is handed to startPayment
 * unchanged, so startPayment decides when and on which thread it runs.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程执行 startPayment
 */
suspend fun startPaymentFlow(activity: FragmentActivity, callback: (Any?) -> Unit) {
    withContext(Dispatchers.IO) {
        startPayment(activity, callback)
    }
}
