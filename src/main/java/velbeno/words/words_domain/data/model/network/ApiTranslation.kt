/*
 * Holds one translation text and an optional note, read by Gson from the "text" and "note" JSON
 * keys, and lets the object be passed through an Android Parcel. writeToParcel and the private
 * Parcel constructor must handle the two strings in the same order, or the values come back
 * swapped.
 */
package velbeno.words.words_domain.data.model.network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ApiTranslation(

    @SerializedName("text")
    val translation: String? = null,

    @SerializedName("note")
    val note: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(translation)
        dest.writeString(note)
    }

    private constructor(parcel: Parcel) : this(
        translation = parcel.readString(),
        note = parcel.readString()
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiTranslation> = object : Parcelable.Creator<ApiTranslation> {
            override fun createFromParcel(parcel: Parcel): ApiTranslation {
                return ApiTranslation(parcel)
            }

            override fun newArray(size: Int): Array<ApiTranslation?> {
                // Gives an array of the requested size with every slot null.
                return Array(size, {null})
            }

        }
    }
}
