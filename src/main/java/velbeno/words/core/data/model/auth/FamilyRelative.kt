/*
 * Describes one family member and lets it cross Android Parcels. writeToParcel and
 * Creator.createFromParcel must keep the same field order, and the nullable age is encoded as a
 * flag int followed by the value.
 */
package velbeno.words.core.data.model.auth

import android.os.Parcel
import android.os.Parcelable

data class FamilyRelative(
        val id: Int,
        val name: String,
        val surname: String,
        val avatarUrl: String?,
        val type: String?,
        val age: Int?,
        val gender: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeString(surname)
        writeString(avatarUrl)
        writeString(type)
        // presence flag followed by the value when age is set
        if (age != null) {
            writeInt(1)
            writeInt(age)
        } else {
            writeInt(0)
        }
        writeString(gender)
    }

    /**
     * True only for this exact, case-sensitive type string, so a null type gives false.
     */
    val isKid get() = type == "kid"

    /**
     * trim drops the joining space when one part is empty, so name "Ann" with an empty surname
     * gives "Ann".
     */
    fun fullName() = "$name $surname".trim()

    class Creator : Parcelable.Creator<FamilyRelative> {
        // Reads the fields in writeToParcel's order. Name and surname are asserted non-null, so a
        // null read there throws.
        override fun createFromParcel(source: Parcel): FamilyRelative = FamilyRelative(
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) source.readInt() else null,
            source.readString()
        )

        override fun newArray(size: Int): Array<FamilyRelative?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FamilyRelative> = Creator()
    }
}
