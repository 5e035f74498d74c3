/*
 * Models one homework item as it arrives from the network. The `isNew`, `isInProgress` and
 * `isFinished` checks derive its progress purely from whether `startedAt` and `finishedAt` are
 * set. Parcelable support is hand-written, so `writeToParcel` and `createFromParcel` must keep the
 * same field order, because a Parcel is read back by position.
 */
package velbeno.words.homework.data.model.network

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class VimboxHomeworkEntity(
    val title: String? = null,
    val createdAt: Date = Date(),
    val startedAt: Date? = null,
    val finishedAt: Date? = null,
    val completeness: Int = 0,
    val score: Float? = null,
    var link: String? = null,
    val image: String? = null,
    val sortOrder: Int? = null,
    val groupName: String = "",
    val lessonType: String? = "",
    val stepsCountRemaining: Int = 0,
    val minutesRemaining: Int = 0,
    val lessonId: String? = null,
    val lessonRevId: String? = null

) : Parcelable {

    /**
     * A homework with `finishedAt` set but no `startedAt` counts as both new and finished.
     */
    fun isNew() = startedAt == null

    fun isFinished() = finishedAt != null

    /**
     * True only when `startedAt` is set and `finishedAt` is null.
     */
    fun isInProgress() = !isNew() && !isFinished()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Dates go in as Serializable; the nullable ones may be written as null, which the reader
        // casts with `as?`.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(startedAt)
        parcel.writeSerializable(finishedAt)
        parcel.writeInt(completeness)
        // Nullable numbers use a presence flag: 1 followed by the value, or a lone 0, which the
        // reader checks before reading the value.
        if (score != null) {
            parcel.writeInt(1)
            parcel.writeFloat(score)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(link)
        parcel.writeString(image)
        if (sortOrder != null) {
            parcel.writeInt(1)
            parcel.writeInt(sortOrder)
        } else {
            parcel.writeInt(0)
        }
        // `groupName` is non-null here, which is what lets the reader apply `!!` to it.
        parcel.writeString(groupName)
        parcel.writeString(lessonType)
        parcel.writeInt(stepsCountRemaining)
        parcel.writeInt(minutesRemaining)
        parcel.writeString(lessonId)
        parcel.writeString(lessonRevId)
    }

    /**
     * Naming the companion `CREATOR` gives the class the static `CREATOR` field that Android looks
     * up when unparcelling, and lets `VimboxHomeworkResponse` call `createFromParcel` directly.
     */
    companion object CREATOR : Parcelable.Creator<VimboxHomeworkEntity> {

        override fun createFromParcel(parcel: Parcel): VimboxHomeworkEntity {
            // Each read must match a write in `writeToParcel`, in order; adding a field means
            // changing both places at the same position.
            return VimboxHomeworkEntity(
                title = parcel.readString(),
                createdAt = parcel.readSerializable() as Date,
                startedAt = parcel.readSerializable() as? Date,
                finishedAt = parcel.readSerializable() as? Date,
                completeness = parcel.readInt(),
                score = if (parcel.readInt() != 0) parcel.readFloat() else null,
                link = parcel.readString(),
                image = parcel.readString(),
                sortOrder = if (parcel.readInt() != 0) parcel.readInt() else null,
                groupName = parcel.readString()!!,
                lessonType = parcel.readString(),
                stepsCountRemaining = parcel.readInt(),
                minutesRemaining = parcel.readInt(),
                lessonId = parcel.readString(),
                lessonRevId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VimboxHomeworkEntity?> {
            return arrayOfNulls(size)
        }
    }
}
