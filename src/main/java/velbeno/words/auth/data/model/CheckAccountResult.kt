/*
 * Holds the outcome of an account check: login, code source, address, login type and an optional
 * pre-password. It implements Parcelable by hand.
 */
package velbeno.words.auth.data.model

import android.os.Parcel
import android.os.Parcelable

data class  CheckAccountResult(
    val login: String,
    val source: CodeSource,
    val address: String?,
    val loginType: Int,
    val prePass: String? = null
) : Parcelable {
    /**
     * Treats any result without an address as password-only.
     */
    fun isPasswordOnly(): Boolean = address == null

    /**
     * Field order must match the read order in createFromParcel. The enum is written by name, so
     * renaming a CodeSource constant breaks restoring it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(login)
        parcel.writeString(source.name)
        parcel.writeString(address)
        parcel.writeInt(loginType)
        parcel.writeString(prePass)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckAccountResult> {
        /**
         * Reads fields back in write order. Login and source use !! because they are written
         * non-null, and valueOf throws if the stored name matches no CodeSource constant.
         */
        override fun createFromParcel(input: Parcel): CheckAccountResult {
            return CheckAccountResult(
                input.readString()!!,
                CodeSource.valueOf(input.readString()!!),
                input.readString(),
                input.readInt(),
                input.readString())
        }

        override fun newArray(size: Int): Array<CheckAccountResult?> {
            return arrayOfNulls(size)
        }
    }
}
