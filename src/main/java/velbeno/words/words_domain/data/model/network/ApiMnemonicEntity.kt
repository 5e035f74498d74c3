/*
 * Holds one mnemonic's type and value as read from JSON, and carries them between Android
 * components as a Parcelable through writeToParcel and the matching Creator.
 */
package velbeno.words.words_domain.data.model.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ApiMnemonicEntity(
    @SerializedName("type")
    val mnemonicType: String? = null,
    @SerializedName("value")
    val mnemonicValue: String? = null
) : Parcelable {


    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiMnemonicEntity) return false
        return mnemonicType == other.mnemonicType && mnemonicValue == other.mnemonicValue
    }

    /**
     * For example, a null type with value "a" hashes to 31 * 0 + 97 = 97, and both null give 0.
     */
    override fun hashCode(): Int {
        var result = mnemonicType?.hashCode() ?: 0
        result = 31 * result + (mnemonicValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiMnemonicEntity(mnemonicType=$mnemonicType, mnemonicValue=$mnemonicValue)"
    }


    /**
     * Type is written before value, and createFromParcel reads them in that same order;
     * writeString carries null itself, so no flags are needed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mnemonicType)
        parcel.writeString(mnemonicValue)
    }

    class Creator : Parcelable.Creator<ApiMnemonicEntity> {
        override fun createFromParcel(parcel: Parcel): ApiMnemonicEntity {
            return ApiMnemonicEntity(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApiMnemonicEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so Android can find the Creator by the name CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ApiMnemonicEntity> = Creator()
    }
}
