/*
 * Describes a listen-then-tap exercise variant with options, which Gson fills from JSON and
 * Android carries as a Parcelable. writeToParcel and the parcel constructor handle options,
 * phraseForListening, title and customAnswer in one fixed order. Each nullable object value is
 * preceded by a 1/0 presence flag, so the reader knows whether payload data follows.
 */
package velbeno.words.selfstudy.data.model.mechanics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import velbeno.words.selfstudy.data.model.knowledgeTest.CustomAnswer

data class ListenTapTranslate(
        @SerializedName("options")         val options: List<Option?>?,
        @SerializedName("phraseForListening")         val phraseForListening: String?,
        @SerializedName("title")         val title: String?,
        @SerializedName("customAnswer")         val customAnswer: CustomAnswer?,
) : MechanicsVariant, Parcelable {
        companion object { @JvmField val CREATOR: Parcelable.Creator<ListenTapTranslate> = object : Parcelable.Creator<ListenTapTranslate> { override fun createFromParcel(source: Parcel): ListenTapTranslate = ListenTapTranslate(source); override fun newArray(size: Int) = arrayOfNulls<ListenTapTranslate?>(size) } }
        constructor(source: Parcel) : this(
                if (0 != source.readInt()) ArrayList<Option?>().apply { repeat(source.readInt()) { add(if (0 != source.readInt()) Option.CREATOR.createFromParcel(source) else null) } } else null,
                source.readString(),
                source.readString(),
                if (0 != source.readInt()) CustomAnswer.CREATOR.createFromParcel(source) else null
        )
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
                options.apply { 
                if (this != null) {
                        writeInt(1)
                        writeInt(this.size)
                        this.forEach { if (it != null) { writeInt(1) ; it.writeToParcel(dest, 0) } else writeInt(0) }
                } else writeInt(0)
                }
                writeString(phraseForListening)
                writeString(title)
                // The flag must come before the payload, because the reader checks it to decide
                // whether to call CustomAnswer.CREATOR.
                writeInt(customAnswer.run { if (this == null) 0 else 1 })
                this@ListenTapTranslate.customAnswer?.writeToParcel(dest, 0)
        }
}
