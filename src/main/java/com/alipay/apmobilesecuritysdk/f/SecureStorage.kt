/*
 * Stores and retrieves string values in two backing forms: shared preferences, and a JSON object
 * kept at a file path. Each value goes through ViewUtils.encode on write and ViewUtils.decode on
 * read, both with ViewUtils.defaultKey(), so values come back in the form they were put in. The
 * two file methods lock on the SecureStorage class, so the read-modify-write in putFileValue
 * cannot interleave with another file call; the preference methods take no lock. Every method
 * catches Throwable, so reads report failure as null and writes fail silently.
 */
package com.alipay.apmobilesecuritysdk.f

import android.content.Context

import java.util.HashMap

import kotlin.jvm.internal.l

import org.json.JSONObject

import codec.ViewUtils

import util.KotlinIntrinsics

import prefs.PrefsWriter

object SecureStorage {

    // Reads an encoded value from the given shared preferences and decodes it.
    @JvmStatic
    fun getPrefsValue(context: Context?, prefsName: String?, key: String?): String? {
        // A null context or an empty name or key skips the lookup and returns null.
        if (context != null && !KotlinIntrinsics.isEmpty(prefsName) && !KotlinIntrinsics.isEmpty(key)) {
            try {
                // Mode 0 is Context.MODE_PRIVATE; a missing key yields the empty default, which
                // the next check treats as absent.
                val value = context.getSharedPreferences(prefsName, 0).getString(key, "")
                if (KotlinIntrinsics.isEmpty(value)) {
                    return null
                }
                return ViewUtils.decode(ViewUtils.defaultKey(), value)
            } catch (e: Throwable) {
            }
        }
        return null
    }

    // Reads the file at path as JSON and decodes the value stored under key.
    @JvmStatic
    fun getFileValue(path: String?, key: String?): String? {
        // Holding the class lock keeps this read from seeing the JSON while putFileValue is
        // replacing it.
        synchronized(SecureStorage::class.java) {
            if (KotlinIntrinsics.isEmpty(path) || KotlinIntrinsics.isEmpty(key)) {
                return null
            }
            try {
                val fileContentCleanly = l.b(path)
                if (!KotlinIntrinsics.isEmpty(fileContentCleanly)) {
                    // getString throws when the key is missing or the content is not a JSON
                    // object; the catch below turns both cases into null.
                    val value = JSONObject(fileContentCleanly).getString(key)
                    if (KotlinIntrinsics.isEmpty(value)) {
                        return null
                    }
                    return ViewUtils.decode(ViewUtils.defaultKey(), value)
                }
            } catch (e: Throwable) {
                return null
            }
        }
        // Reached when l.b(path) gives empty content.
        return null
    }

    /**
     * Encodes value and hands a one-entry map to PrefsWriter.putAll; a null context or an empty
     * name or key is ignored, while a null value is passed to encode as is.
     */
    @JvmStatic
    fun putPrefsValue(context: Context?, prefsName: String?, key: String?, value: String?) {
        if (KotlinIntrinsics.isEmpty(prefsName) || KotlinIntrinsics.isEmpty(key) || context == null) return
        try {
            PrefsWriter.putAll(
                context,
                prefsName,
                HashMap<String?, String?>().apply {
                    put(
                        key,
                        ViewUtils.encode(ViewUtils.defaultKey(), value)
                    )
                }
            )
        } catch (e: Throwable) {
        }
    }

    /**
     * Merges one encoded entry into the JSON at path and keeps every other key: the content from
     * l.b(path) is parsed, key is put, replacing any older value, and the whole object goes to
     * l.c(path, ...).
     */
    @JvmStatic
    fun putFileValue(path: String?, key: String?, value: String?) {
        synchronized(SecureStorage::class.java) {
            if (KotlinIntrinsics.isEmpty(path) || KotlinIntrinsics.isEmpty(key)) return
            try {
                val fileContentCleanly = l.b(path)
                var json = JSONObject()
                if (KotlinIntrinsics.isNotEmpty(fileContentCleanly)) {
                    try {
                        // Content that does not parse is replaced by an empty object, so its old
                        // entries are dropped and the write still goes ahead.
                        json = JSONObject(fileContentCleanly)
                    } catch (e: Exception) {
                        json = JSONObject()
                    }
                }
                json.put(
                    key,
                    ViewUtils.encode(ViewUtils.defaultKey(), value)
                )
                l.c(path, json.toString())
            } catch (e: Throwable) {
            }
        }
    }
}
