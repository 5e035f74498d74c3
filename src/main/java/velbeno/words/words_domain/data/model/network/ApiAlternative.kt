/*
 * Holds one alternative that Gson fills from the JSON keys "text" and "translation", and passes it
 * between Android components as a Parcelable. The Parcel constructor reads the fields in exactly
 * the order writeToParcel writes them: the text, then a presence flag, then the nested translation
 * only when the flag is non-zero.
 */
package velbeno.words.words_domain.data.model.network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ApiAlternative(
    @SerializedName("text") var text: String? = null,
    @SerializedName("translation") var apiTranslation: ApiTranslation? = null,
) : Parcelable {
    /**
     * This must mirror writeToParcel, because the flag is read first to decide whether translation
     * bytes follow at all.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) ApiTranslation.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // 1 marks a present translation, 0 a missing one
        val translation = apiTranslation
        if (translation != null) {
            parcel.writeInt(1)
            translation.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiAlternative> {
        override fun createFromParcel(parcel: Parcel): ApiAlternative {
            return ApiAlternative(parcel)
        }

        override fun newArray(size: Int): Array<ApiAlternative?> {
            return arrayOfNulls(size)
        }
    }

}
