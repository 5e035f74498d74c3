/*
 * Holds a sentence exercise with a title, a list of words and the indices giving their expected
 * order, parsed from JSON via Gson names and typed as a MechanicsVariant. The index list may hold
 * null entries, so writeToParcel encodes it by hand and createFromParcel decodes it with the
 * mirror steps. Both sides must keep the order title, indices, sentence, words.
 */
package velbeno.words.selfstudy.data.model.mechanics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SentenceTapSequenceTranslate(
    @SerializedName("title") val title: String?,
    @SerializedName("expectedWordOrderIndices") val expectedWordOrderIndices: List<Int?>?,
    @SerializedName("sentence") val sentence: String?,
    @SerializedName("words") val words: List<String>?
) : MechanicsVariant, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // List presence flag and size, then a presence flag before each element
        if (expectedWordOrderIndices != null) {
            dest.writeInt(1)
            dest.writeInt(expectedWordOrderIndices.size)
            for (integer in expectedWordOrderIndices) {
                if (integer != null) {
                    dest.writeInt(1)
                    dest.writeInt(integer)
                } else {
                    dest.writeInt(0)
                }
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(sentence)
        // The words list uses the platform's null-aware string list format, unlike the hand-coded
        // index list.
        dest.writeStringList(words)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SentenceTapSequenceTranslate> {
        override fun createFromParcel(parcel: Parcel): SentenceTapSequenceTranslate {
            val title = parcel.readString()
            val expectedWordOrderIndices: ArrayList<Int?>? = if (parcel.readInt() != 0) {
                // The ArrayList is presized to the written count, and n counts down to zero as
                // each element is read.
                var n = parcel.readInt()
                ArrayList<Int?>(n).apply {
                    while (n-- != 0) {
                        // Each element reads a flag, then reads a value only if the flag is
                        // non-zero, so null entries are restored at their original positions.
                        add(if (parcel.readInt() != 0) parcel.readInt() else null)
                    }
                }
            } else {
                null
            }
            val sentence = parcel.readString()
            val words = parcel.createStringArrayList()
            return SentenceTapSequenceTranslate(title, expectedWordOrderIndices, sentence, words)
        }

        override fun newArray(size: Int): Array<SentenceTapSequenceTranslate?> {
            return arrayOfNulls(size)
        }
    }
}
