package com.bumptech.glide

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/** The app's short toast helpers, under the names its code calls them by. */
object f {
    @JvmStatic
    fun o(context: Context?, message: String?) {
        if (context != null && !message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun m(context: Context?, message: String?) = o(context, message)

    @JvmStatic
    fun n(fragment: Fragment, message: String?) = o(fragment.context, message)
}
