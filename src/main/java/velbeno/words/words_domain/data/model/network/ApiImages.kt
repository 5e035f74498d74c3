/*
 * Wraps one image url that Gson fills from the key "url", and passes it between Android components
 * as a Parcelable.
 */
package velbeno.words.words_domain.data.model.network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ApiImages(
    @SerializedName("url") var url: String? = null,
) : Parcelable {
    /**
     * Reads back the one string that writeToParcel writes, so the url, null included, survives the
     * round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiImages> {
        override fun createFromParcel(parcel: Parcel): ApiImages {
            return ApiImages(parcel)
        }

        override fun newArray(size: Int): Array<ApiImages?> {
            return arrayOfNulls(size)
        }
    }
}
