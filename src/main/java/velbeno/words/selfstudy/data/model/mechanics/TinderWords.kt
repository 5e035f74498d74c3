/*
 * Holds a title, an image, a nullable true/false flag and three statement strings, filled by Gson
 * from the JSON keys in the annotations and passed between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor handle the fields in declaration order, so both
 * sides must change together. CREATOR rebuilds instances from a Parcel.
 */
package velbeno.words.selfstudy.data.model.mechanics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TinderWords(
        @SerializedName("title")
        val title: String?,
        @SerializedName("image")
        val image: Image?,
        @SerializedName("isTrue")
        val isTrue: Boolean?,
        @SerializedName("statement")
        val statement: String?,
        @SerializedName("correctStatement")
        val correctStatement: String?,
        @SerializedName("correctStatementTranslation")
        val correctStatementTranslation: String?
) : MechanicsVariant, Parcelable {
    // Nullable values are prefixed with a 1/0 presence flag
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) Image.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (image != null) {
            parcel.writeInt(1)
            image.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The nullable Boolean takes two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0. The constructor reads the second int only when the first is nonzero.
        if (isTrue != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isTrue) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // The plain strings need no flag, because Parcel.writeString records a null itself.
        parcel.writeString(statement)
        parcel.writeString(correctStatement)
        parcel.writeString(correctStatementTranslation)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TinderWords> {
        override fun createFromParcel(parcel: Parcel): TinderWords {
            return TinderWords(parcel)
        }

        override fun newArray(size: Int): Array<TinderWords?> {
            return arrayOfNulls(size)
        }
    }
}
