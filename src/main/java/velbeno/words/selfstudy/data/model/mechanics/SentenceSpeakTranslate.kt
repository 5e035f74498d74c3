/*
 * Holds a sentence exercise with a title, a sentence and acceptable answer strings, parsed from
 * JSON via Gson names and typed as a MechanicsVariant. Its parcel layout is the same as
 * SentencePrintTranslate's, but the two classes are separate types and each has its own CREATOR.
 */
package velbeno.words.selfstudy.data.model.mechanics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SentenceSpeakTranslate(
    @SerializedName("title") val title: String?,
    @SerializedName("acceptableAnswers") val acceptableAnswers: List<String>?,
    @SerializedName("sentence") val sentence: String?
) : MechanicsVariant, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The list carries its own null marker, so a null list comes back as null and an empty
        // list comes back empty.
        dest.writeStringList(acceptableAnswers)
        dest.writeString(sentence)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SentenceSpeakTranslate> {
        override fun createFromParcel(parcel: Parcel): SentenceSpeakTranslate {
            // The reads follow the write order: title, answers, then sentence.
            return SentenceSpeakTranslate(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SentenceSpeakTranslate?> {
            return arrayOfNulls(size)
        }
    }
}
