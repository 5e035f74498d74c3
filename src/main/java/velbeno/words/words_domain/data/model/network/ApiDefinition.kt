/*
 * Carries a definition's text and sound address, which Gson fills from the keys "text" and
 * "soundUrl", and passes it between Android components as a Parcelable.
 */
package velbeno.words.words_domain.data.model.network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ApiDefinition(
    @SerializedName("text") val text: String? = null,
    @SerializedName("soundUrl") val soundUrl: String? = null
) : Parcelable {
    /**
     * Reads text before soundUrl, the same order writeToParcel writes them, so swapping either
     * side would put each value into the other field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(soundUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiDefinition> {
        override fun createFromParcel(parcel: Parcel): ApiDefinition {
            return ApiDefinition(parcel)
        }

        override fun newArray(size: Int): Array<ApiDefinition?> {
            return arrayOfNulls(size)
        }
    }
}
