/*
 * Holds the irregular-verb flag and the past tense and past participle forms, read by Gson from
 * "irregular", "pastTense" and "pastParticiple", and makes them Parcelable. The fields are written
 * as an int flag followed by two strings, and the private Parcel constructor reads them back in
 * that same order.
 */
package velbeno.words.words_domain.data.model.network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ApiWordProperties(

    @SerializedName("irregular")
    var isIrregular: Boolean = false,

    @SerializedName("pastTense")
    var pastTense: String? = null,

    @SerializedName("pastParticiple")
    var pastParticiple: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // True is written as 1 and false as 0, and reading turns any nonzero value into true.
        dest.writeInt((if (isIrregular) 1 else 0))
        dest.writeString(pastTense)
        dest.writeString(pastParticiple)
    }

    private constructor(parcel: Parcel) : this(
        isIrregular = parcel.readInt() != 0,
        pastTense = parcel.readString(),
        pastParticiple = parcel.readString()
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiWordProperties> = object : Parcelable.Creator<ApiWordProperties> {
            override fun createFromParcel(parcel: Parcel): ApiWordProperties {
                return ApiWordProperties(parcel)
            }

            override fun newArray(size: Int): Array<ApiWordProperties?> {
                return Array(size, {null})
            }

        }
    }
}
