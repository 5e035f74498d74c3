/*
 * Holds one answer choice: a text and an optional correctness flag, read from JSON through Gson
 * serialized names and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, or each later value is
 * read from the wrong place.
 */
package velbeno.words.selfstudy.data.model.mechanics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("answer") val answer: String?,
    @SerializedName("isCorrect") val isCorrect: Boolean?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(answer)
        // Nullable values are written as a presence flag followed by the value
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

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            // The first readInt is the presence flag, and a second int is read only when that flag
            // is non-zero, which mirrors writeToParcel.
            return Option(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }
}
