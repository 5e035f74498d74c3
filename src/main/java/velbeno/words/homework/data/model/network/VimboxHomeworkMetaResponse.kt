/*
 * Tells whether more homework pages exist beyond the current response. It is parcelled as a single
 * int: 1 for true and 0 for false.
 */
package velbeno.words.homework.data.model.network

import android.os.Parcel
import android.os.Parcelable

data class VimboxHomeworkMetaResponse(
    val hasMore: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasMore) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<VimboxHomeworkMetaResponse> {

        override fun createFromParcel(parcel: Parcel): VimboxHomeworkMetaResponse {
            return VimboxHomeworkMetaResponse(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<VimboxHomeworkMetaResponse?> {
            return arrayOfNulls(size)
        }
    }
}
