/*
 * Reacts only to onStop: every stop of the lifecycle it observes sets the LoginPrefs locked flag
 * to true, and nothing here ever sets it back to false.
 */
package com.welveno.hidden.utils

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dialog.LoginPrefs

/**
 * Observes the whole process: when the app leaves the foreground the lock is set again, so the
 * next start through the launcher asks for the password (calculator disguise) once more.
 */
class MyLifecycleObserver(context: Context) : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        LoginPrefs.setLocked(true)
    }
}
