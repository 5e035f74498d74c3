/*
 * Describes a listen-then-order-words exercise variant that Gson fills from JSON and Android
 * carries as a Parcelable. Fields go into the parcel in declaration order and come back out in the
 * same order. The extension functions beside this class build the answer string from words and
 * expectedWordOrderIndices.
 */
package velbeno.words.selfstudy.data.model.mechanics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ListenTapSequenceTranslate(
        @SerializedName("title")         val title: String?,
        @SerializedName("expectedWordOrderIndices")         val expectedWordOrderIndices: List<Int?>?,
        @SerializedName("phraseForListening")         val phraseForListening: String?,
        @SerializedName("words")         val words: List<String>?,
) : MechanicsVariant, Parcelable {
        companion object { @JvmField val CREATOR: Parcelable.Creator<ListenTapSequenceTranslate> = object : Parcelable.Creator<ListenTapSequenceTranslate> { override fun createFromParcel(source: Parcel): ListenTapSequenceTranslate = ListenTapSequenceTranslate(source); override fun newArray(size: Int) = arrayOfNulls<ListenTapSequenceTranslate?>(size) } }
        constructor(source: Parcel) : this(
                source.readString(),
                if (0 != source.readInt()) ArrayList<Int?>().apply { repeat(source.readInt()) { add(if (0 != source.readInt()) source.readInt() else null) } } else null,
                source.readString(),
                source.createStringArrayList()
        )
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(title)
                expectedWordOrderIndices.apply { 
                if (this != null) {
                        writeInt(1)
                        writeInt(this.size)
                        this.forEach { if (it != null) { writeInt(1) ; writeInt(it) } else writeInt(0) }
                } else writeInt(0)
                }
                writeString(phraseForListening)
                // writeStringList carries a null list through by itself, so words needs no
                // separate presence flag.
                writeStringList(words)
        }
}
