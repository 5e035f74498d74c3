/*
 * Carries a wordset id and a flag for including removed words across an Android Parcel, writing
 * two ints that CREATOR reads back in the same order.
 */
package velbeno.words.training.data.model

import android.os.Parcel
import android.os.Parcelable

data class ShortWordsetData(val wordsetId: Int, val includeRemoved: Boolean) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(wordsetId)
        // The Boolean is stored as the int 1 or 0, and createFromParcel treats any nonzero value
        // as true.
        dest.writeInt(if (includeRemoved) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortWordsetData> =
            object : Parcelable.Creator<ShortWordsetData> {
                override fun createFromParcel(parcel: Parcel) =
                    ShortWordsetData(parcel.readInt(), parcel.readInt() != 0)

                override fun newArray(size: Int) = arrayOfNulls<ShortWordsetData?>(size)
            }
    }
}
