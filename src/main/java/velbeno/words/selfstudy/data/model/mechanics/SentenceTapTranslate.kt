/*
 * Holds a title, a listening phrase, a list of options, a word and a custom answer, filled by Gson
 * from the JSON keys in the annotations and passed between Android components as a Parcelable.
 * writeToParcel writes the five fields in declaration order and the private Parcel constructor
 * reads them back in that same order, so adding or moving a field means changing both sides
 * together. CREATOR is what Android calls to rebuild an instance from a Parcel.
 */
package velbeno.words.selfstudy.data.model.mechanics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import velbeno.words.selfstudy.data.model.knowledgeTest.CustomAnswer

data class SentenceTapTranslate(
        @SerializedName("title")
        val title: String?,
        @SerializedName("phraseForListening")
        val phraseForListening: String?,
        @SerializedName("options")
        val options: List<Option?>?,
        @SerializedName("word")
        val word: String?,
        @SerializedName("customAnswer")
        val customAnswer: CustomAnswer?
) : MechanicsVariant, Parcelable {
    // Nullable values are prefixed with a 1/0 presence flag
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // The list length comes first, and then each element carries its own flag, so a
                // list such as [A, null] comes back with its null still in place.
                List(parcel.readInt()) {
                    if (parcel.readInt() != 0) Option.CREATOR.createFromParcel(parcel) else null
                }
            } else {
                null
            },
            parcel.readString(),
            if (parcel.readInt() != 0) CustomAnswer.CREATOR.createFromParcel(parcel) else null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(phraseForListening)
        if (options != null) {
            parcel.writeInt(1)
            // For options [A, null] this writes 1, 2, 1, A's own fields, 0, which is the order the
            // constructor reads.
            parcel.writeInt(options.size)
            for (option in options) {
                if (option != null) {
                    parcel.writeInt(1)
                    option.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(word)
        if (customAnswer != null) {
            parcel.writeInt(1)
            customAnswer.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SentenceTapTranslate> {
        override fun createFromParcel(parcel: Parcel): SentenceTapTranslate {
            return SentenceTapTranslate(parcel)
        }

        override fun newArray(size: Int): Array<SentenceTapTranslate?> {
            return arrayOfNulls(size)
        }
    }
}
