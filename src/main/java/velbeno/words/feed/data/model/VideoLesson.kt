/*
 * Describes one video lesson with its playback flags and parcels it field by field. writeToParcel
 * and createFromParcel must keep the same order: id, type, paused, seen, finish, a presence flag
 * followed by the optional state, and content last.
 */
package velbeno.words.feed.data.model

import android.os.Parcel
import android.os.Parcelable

data class VideoLesson(
    val id: Int,
    val type: String,
    var paused: Int = 0,
    var seen: Boolean = false,
    var finish: Boolean = false,
    val state: State? = null,
    var content: Content
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoLesson> = object : Parcelable.Creator<VideoLesson> {

            override fun createFromParcel(it: Parcel): VideoLesson = VideoLesson(
                id = it.readInt(),
                type = it.readString().orEmpty(),
                paused = it.readInt(),
                seen = it.readInt() != 0,
                finish = it.readInt() != 0,
                state = if (it.readInt() != 0) State.CREATOR.createFromParcel(it) else null,
                content = Content.CREATOR.createFromParcel(it)
            )

            override fun newArray(size: Int): Array<VideoLesson?> = arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(id)
        writeString(type)
        writeInt(paused)
        writeInt(if (seen) 1 else 0)
        writeInt(if (finish) 1 else 0)
        // A leading 1 or 0 marks whether state follows, so the reader parses state only when it
        // was written.
        state?.let {
            writeInt(1)
            it.writeToParcel(this, 0)
        } ?: run {
            writeInt(0)
        }
        content.writeToParcel(this, 0)
    }
}
