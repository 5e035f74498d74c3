/*
 * Wraps a list of family members for Parcel transport. It writes the count, then each member in
 * FamilyRelative's own format, and Creator reads them back in the same order.
 */
package velbeno.words.core.data.model.auth

import android.os.Parcel
import android.os.Parcelable

data class FamilyResponse(
    val members: List<FamilyRelative>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(members.size)
        for (relative in members) {
            relative.writeToParcel(dest, 0)
        }
    }

    class Creator : Parcelable.Creator<FamilyResponse> {
        override fun createFromParcel(source: Parcel): FamilyResponse {
            // Counts down from the written size, so a count of zero gives an empty list. Each
            // member is read with FamilyRelative.CREATOR in its own field order.
            var count = source.readInt()
            val list = ArrayList<FamilyRelative>(count)
            while (count != 0) {
                list.add(FamilyRelative.CREATOR.createFromParcel(source))
                count--
            }
            return FamilyResponse(list)
        }

        override fun newArray(size: Int): Array<FamilyResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FamilyResponse> = Creator()
    }
}
