/*
 * root is shared, so a tag set through it applies to every later error; message is a format
 * pattern filled from args.
 */
package logging

import android.util.Log

/** The ad pages' logger: a tag, then error lines to logcat. */
class LogRegistry {
    private var tag = "CJAdSdk"

    fun tag(tag: String) {
        this.tag = tag
    }

    fun error(error: Throwable, message: String, args: Array<Any>) {
        Log.e(tag, message.format(*args), error)
    }

    companion object {
        @JvmStatic
        val root = LogRegistry()
    }
}
