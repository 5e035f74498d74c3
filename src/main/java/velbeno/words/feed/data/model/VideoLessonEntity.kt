/*
 * Holds a video lesson as shown in lists, exposes title and lessonLink through VimboxViewEntity,
 * and parcels itself. Fields are written and read in declaration order, with seen stored as an
 * int: 1 for true and 0 for false.
 */
package velbeno.words.feed.data.model

import android.os.Parcel
import android.os.Parcelable

import velbeno.words.core.data.model.homework.VimboxViewEntity

data class VideoLessonEntity(
    val id: Int,
    override val title: String,
    val subtitle: String?,
    val image: String?,
    val duration: String?,
    override val lessonLink: String,
    var seen: Boolean
) : VimboxViewEntity {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoLessonEntity> = object : Parcelable.Creator<VideoLessonEntity> {

            // Arguments are positional, so each read must match the write at the same position in
            // writeToParcel; moving one read shifts every later field.
            override fun createFromParcel(parcel: Parcel): VideoLessonEntity = VideoLessonEntity(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<VideoLessonEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(title)
            writeString(subtitle)
            writeString(image)
            writeString(duration)
            writeString(lessonLink)
            writeInt(if (seen) 1 else 0)
        }
    }
}
