/*
 * Carries an insert ad's fields between components as a Parcelable, writing them and reading them
 * back in one fixed order.
 */
package com.welveno.android.ad.repository.model

import android.os.Parcel
import android.os.Parcelable

/** An insert (interstitial) ad as the ad stand-in serves it: its template, texts, media and where a tap leads. */
class InsertBean(
    val layoutRes: Int,
    val title: String?,
    val intro: String?,
    val buttonText: String?,
    val buttonTextColor: String?,
    val buttonColor: String?,
    val adPlatform: String?,
    val logoUrl: String?,
    val isVideo: Boolean,
    val videoUrl: String?,
    val jumpType: String?,
    val jumpUrl: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(layoutRes)
        // The seven strings are written in declaration order, and createFromParcel must read them
        // back in exactly this order, or the values shift into the wrong fields.
        for (text in listOf(title, intro, buttonText, buttonTextColor, buttonColor, adPlatform, logoUrl)) dest.writeString(text)
        // The Boolean travels as an int, 1 for true and 0 for false; on reading, only 1 counts as
        // true.
        dest.writeInt(if (isVideo) 1 else 0)
        for (text in listOf(videoUrl, jumpType, jumpUrl)) dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<InsertBean> {
                override fun createFromParcel(source: Parcel): InsertBean =
                    InsertBean(
                        source.readInt(), source.readString(), source.readString(), source.readString(), source.readString(),
                        source.readString(), source.readString(), source.readString(), source.readInt() == 1,
                        source.readString(), source.readString(), source.readString(),
                    )

                override fun newArray(size: Int): Array<InsertBean?> = arrayOfNulls(size)
            }
    }
}
