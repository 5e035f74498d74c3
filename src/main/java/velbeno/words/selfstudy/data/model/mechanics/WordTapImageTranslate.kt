/*
 * Holds a title, a list of option images and a word, filled by Gson from the JSON keys in the
 * annotations and passed between Android components as a Parcelable. writeToParcel and the private
 * Parcel constructor handle the three fields in that order, so the write side and the read side
 * must change together.
 */
package velbeno.words.selfstudy.data.model.mechanics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WordTapImageTranslate(
        @SerializedName("title")
        val title: String?,
        @SerializedName("optionImages")
        val optionImages: List<OptionImage?>?,
        @SerializedName("word")
        val word: String?
) : MechanicsVariant, Parcelable {
    // Nullable values are prefixed with a 1/0 presence flag
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // The count comes first, then one flag per element, so a null list and an empty
                // list stay distinct: null is written as 0, and an empty list as 1 then 0.
                List(parcel.readInt()) {
                    if (parcel.readInt() != 0) OptionImage.CREATOR.createFromParcel(parcel) else null
                }
            } else {
                null
            },
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (optionImages != null) {
            parcel.writeInt(1)
            parcel.writeInt(optionImages.size)
            // Each element's own fields follow its 1 flag directly, so OptionImage must read
            // exactly what it writes, or the word that follows is read from the wrong place.
            for (optionImage in optionImages) {
                if (optionImage != null) {
                    parcel.writeInt(1)
                    optionImage.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(word)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WordTapImageTranslate> {
        override fun createFromParcel(parcel: Parcel): WordTapImageTranslate {
            return WordTapImageTranslate(parcel)
        }

        override fun newArray(size: Int): Array<WordTapImageTranslate?> {
            return arrayOfNulls(size)
        }
    }
}
