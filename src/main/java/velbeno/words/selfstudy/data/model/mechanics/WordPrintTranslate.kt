/*
 * Holds a title, a list of accepted answers, an image and a word, filled by Gson from the JSON
 * keys in the annotations and passed between Android components as a Parcelable. writeToParcel and
 * the private Parcel constructor process the fields in declaration order, so both must be changed
 * together.
 */
package velbeno.words.selfstudy.data.model.mechanics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WordPrintTranslate(
        @SerializedName("title")
        val title: String?,
        @SerializedName("acceptableAnswers")
        val acceptableAnswers: List<String>?,
        @SerializedName("image")
        val image: Image?,
        @SerializedName("word")
        val word: String?
) : MechanicsVariant, Parcelable {
    // Nullable values are prefixed with a 1/0 presence flag
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createStringArrayList(),
            if (parcel.readInt() != 0) Image.CREATOR.createFromParcel(parcel) else null,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // No presence flag is written here, because writeStringList records a null list itself and
        // createStringArrayList in the constructor turns it back into null.
        parcel.writeStringList(acceptableAnswers)
        if (image != null) {
            parcel.writeInt(1)
            image.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(word)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WordPrintTranslate> {
        override fun createFromParcel(parcel: Parcel): WordPrintTranslate {
            return WordPrintTranslate(parcel)
        }

        override fun newArray(size: Int): Array<WordPrintTranslate?> {
            return arrayOfNulls(size)
        }
    }
}
