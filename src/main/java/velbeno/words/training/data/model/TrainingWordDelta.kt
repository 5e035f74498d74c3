/*
 * Carries one word's progress change between Android components by writing its fields to a Parcel
 * and reading them back.
 */
package velbeno.words.training.data.model

import android.os.Parcel
import android.os.Parcelable

/** How one word's progress changed in a training; [wasForget]: it was forgotten before the training. */
data class TrainingWordDelta(
    val meaningId: Long,
    val text: String?,
    val translation: String?,
    val progressBefore: Double,
    val progressAfter: Double,
    val wasForget: Boolean
) : Parcelable {

    /**
     * Writes in constructor order, and createFromParcel reads in that same order, so a field added
     * or moved must change both or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(meaningId)
        parcel.writeString(text)
        parcel.writeString(translation)
        parcel.writeDouble(progressBefore)
        parcel.writeDouble(progressAfter)
        // wasForget travels as an int, 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (wasForget) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TrainingWordDelta> {
        override fun createFromParcel(parcel: Parcel): TrainingWordDelta = TrainingWordDelta(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<TrainingWordDelta?> = arrayOfNulls(size)
    }
}
