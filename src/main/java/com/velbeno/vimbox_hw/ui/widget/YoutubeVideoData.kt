/*
 * Wraps a resource id and a key string as a Parcelable VideoViewData, writing them in that order
 * and reading them back in the same order through CREATOR. @JvmField exposes CREATOR as the static
 * field that Android looks up to rebuild instances.
 */
package com.velbeno.vimbox_hw.ui.widget

import android.os.Parcel
import android.os.Parcelable

class YoutubeVideoData(
    val resourceId: Int,
    val key: String
) : VideoViewData() {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resourceId)
        parcel.writeString(key)
    }

    class Creator : Parcelable.Creator<YoutubeVideoData> {
        override fun createFromParcel(parcel: Parcel): YoutubeVideoData {
            return YoutubeVideoData(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<YoutubeVideoData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YoutubeVideoData> = Creator()
    }
}
