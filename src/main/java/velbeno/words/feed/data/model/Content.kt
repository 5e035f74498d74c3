/*
 * Holds a video item's title, preview, video id, optional source and optional duration, and sends
 * them through a Parcel in one fixed field order.
 */
package velbeno.words.feed.data.model

import android.os.Parcel
import android.os.Parcelable

data class Content(
    val title: String = "",
    val preview: String,
    val videoId: String,
    val source: String?,
    val duration: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(preview)
        parcel.writeString(videoId)
        // Source may be null: writeString accepts null, and readString on the reading side returns
        // it as null.
        parcel.writeString(source)
        // A nullable Int has no direct Parcel form, so a 1 or 0 flag goes before it; for example,
        // duration 90 writes 1 then 90, while null writes only 0.
        if (duration != null) {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content = Content(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )

            override fun newArray(size: Int): Array<Content?> = Array(size) { null }
        }
    }
}
