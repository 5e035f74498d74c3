/*
 * Holds a sentence exercise made of a title, a sentence and a list of acceptable answer strings,
 * parsed from JSON via Gson names and typed as a MechanicsVariant. As a Parcelable it writes the
 * title, the answers and the sentence in that order, and createFromParcel reads them back in the
 * same order.
 */
package velbeno.words.selfstudy.data.model.mechanics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SentencePrintTranslate(
    @SerializedName("title") val title: String?,
    @SerializedName("acceptableAnswers") val acceptableAnswers: List<String>?,
    @SerializedName("sentence") val sentence: String?
) : MechanicsVariant, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // writeStringList records a null list itself, and createStringArrayList returns null for
        // it, so this field needs no separate presence flag.
        dest.writeStringList(acceptableAnswers)
        dest.writeString(sentence)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SentencePrintTranslate> {
        override fun createFromParcel(parcel: Parcel): SentencePrintTranslate {
            return SentencePrintTranslate(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SentencePrintTranslate?> {
            return arrayOfNulls(size)
        }
    }
}
