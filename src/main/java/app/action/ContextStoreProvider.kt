/*
 * Supplies storage objects that depend on a Context. Ids 0 and 1 both locate files through
 * FileLocator, and every other id returns the app data store bound to the context.
 */
package app.action

import android.content.Context
import app.callback.ActionCallback
import kotlin.jvm.internal.Lambda
import storage.FileLocator
import store.AppDataStore

class ContextStoreProvider(val context: Context, val id: Int) : Lambda<Any?>(0), ActionCallback {

    override fun invoke(): Any? = when (id) {
        0,1 -> when (id) {
            0 -> FileLocator.locate(context)
            else -> FileLocator.locate(context)
        }
        // Reads the data store that the companion delegates on Context.
        else -> with(AppDataStore) { context.dataStore }
    }
}
