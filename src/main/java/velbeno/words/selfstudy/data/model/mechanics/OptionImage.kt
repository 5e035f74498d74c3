/*
 * Holds an answer choice that carries an optional image alongside its text and correctness flag,
 * parsed from JSON via Gson names and moved between Android components as a Parcelable. The parcel
 * layout is the answer string, then an image flag followed by the image's own fields, then a
 * correctness flag and its value.
 */
package velbeno.words.selfstudy.data.model.mechanics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OptionImage(
    @SerializedName("answer") val answer: String?,
    @SerializedName("image") val image: Image?,
    @SerializedName("isCorrect") val isCorrect: Boolean?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(answer)
        if (image != null) {
            dest.writeInt(1)
            // The image is written inline after a 1, so Image.CREATOR must read back exactly what
            // this call wrote before the correctness flag can be read.
            image.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (isCorrect != null) {
            dest.writeInt(1)
            dest.writeInt(if (isCorrect) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionImage> {
        override fun createFromParcel(parcel: Parcel): OptionImage {
            // Kotlin evaluates the arguments left to right, which keeps these reads in step with
            // the writes above.
            return OptionImage(
                parcel.readString(),
                if (parcel.readInt() != 0) Image.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<OptionImage?> {
            return arrayOfNulls(size)
        }
    }
}
