/*
 * Holds feedback texts for a right and a wrong answer, a title, a continue text and spoken
 * versions of both feedbacks, and lets them travel in a Parcel. getCustomAnswer and
 * getCustomVoiceOver pick the matching field from a correctness flag.
 */
package velbeno.words.selfstudy.data.model.knowledgeTest

import android.os.Parcel
import android.os.Parcelable

data class CustomAnswer(val right: String?, val wrong: String?, val customTitle: String?, val customContinueText: String?, val rightTTS: String?, val wrongTTS: String?) : Parcelable {

    /**
     * Any of the six fields may be null, and both getters return that null unchanged.
     */
    fun getCustomAnswer(isCorrect: Boolean): String? = if (isCorrect) right else wrong
    fun getCustomVoiceOver(isCorrect: Boolean): String? = if (isCorrect) rightTTS else wrongTTS

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so both lists must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(right)
        dest.writeString(wrong)
        dest.writeString(customTitle)
        dest.writeString(customContinueText)
        dest.writeString(rightTTS)
        dest.writeString(wrongTTS)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomAnswer> {
            override fun createFromParcel(source: Parcel): CustomAnswer {
                return CustomAnswer(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString())
            }

            override fun newArray(size: Int): Array<CustomAnswer?> {
                return arrayOfNulls(size)
            }


        }
    }
}
