/*
 * Describes a listen-then-tap-an-image exercise variant that Gson builds from JSON and Android
 * carries as a Parcelable. writeToParcel lays out the fields in declaration order, and the parcel
 * constructor reads them back in that same order. Each nullable non-string value is preceded by an
 * int flag, 1 for present and 0 for null, and the reader checks that flag before it reads any
 * payload.
 */
package velbeno.words.selfstudy.data.model.mechanics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import velbeno.words.selfstudy.data.model.knowledgeTest.CustomAnswer

data class ListenTapImageTranslate(
        @SerializedName("optionImages")         val optionImages: List<OptionImage?>?,
        @SerializedName("phraseForListening")      val phraseForListening: String?,
        @SerializedName("title")         val title: String,
        @SerializedName("needHideCaption")         val needHideCaption: Boolean?,
        @SerializedName("customAnswer")         val customAnswer: CustomAnswer?,
) : MechanicsVariant, Parcelable {
        companion object { @JvmField val CREATOR: Parcelable.Creator<ListenTapImageTranslate> = object : Parcelable.Creator<ListenTapImageTranslate> { override fun createFromParcel(source: Parcel): ListenTapImageTranslate = ListenTapImageTranslate(source); override fun newArray(size: Int) = arrayOfNulls<ListenTapImageTranslate?>(size) } }
        constructor(source: Parcel) : this(
                if (0 != source.readInt()) ArrayList<OptionImage?>().apply { repeat(source.readInt()) { add(if (0 != source.readInt()) OptionImage.CREATOR.createFromParcel(source) else null) } } else null,
                source.readString(),
                source.readString()!!,
                if (0 != source.readInt()) source.readInt() != 0 else null,
                if (0 != source.readInt()) CustomAnswer.CREATOR.createFromParcel(source) else null
        )
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
                optionImages.apply { 
                if (this != null) {
                        writeInt(1)
                        writeInt(this.size)
                        this.forEach { if (it != null) { writeInt(1) ; it.writeToParcel(dest, 0) } else writeInt(0) }
                } else writeInt(0)
                }
                writeString(phraseForListening)
                writeString(title)
                // Two ints encode the nullable Boolean: null is written as 0, true as 1 then 1,
                // and false as 1 then 0.
                if (needHideCaption != null) { writeInt(1) ; writeInt(if (needHideCaption) 1 else 0) } else writeInt(0)
                writeInt(customAnswer.run { if (this == null) 0 else 1 })
                this@ListenTapImageTranslate.customAnswer?.writeToParcel(dest, 0)
        }
}
