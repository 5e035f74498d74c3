/*
 * OfflineWordset carries a wordset's byte size, id, image, name and search flag, with a
 * hand-written Parcelable implementation.
 */
package velbeno.words.words_data.data.model

import android.os.Parcel
import android.os.Parcelable

data class OfflineWordset(
    val byteSize: Long,
    val wordsetId: Int,
    val wordsetImage: String?,
    val wordsetName: String,
    val isSearchWordset: Boolean
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(byteSize)
        parcel.writeInt(wordsetId)
        parcel.writeString(wordsetImage)
        parcel.writeString(wordsetName)
        // The flag is encoded as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (isSearchWordset) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfflineWordset> {
        override fun createFromParcel(parcel: Parcel): OfflineWordset {
            return OfflineWordset(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OfflineWordset?> {
            return arrayOfNulls(size)
        }
    }

}
