/*
 * Holds a listen-and-speak exercise variant that Gson fills from JSON and that Android can carry
 * as a Parcelable. The parcel constructor reads the three fields in the same order writeToParcel
 * writes them, so reordering only one side would shift every later value.
 */
package velbeno.words.selfstudy.data.model.mechanics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ListenSpeak(
        @SerializedName("title")         val title: String?,
        @SerializedName("acceptableAnswers")     val acceptableAnswers: List<String>?,
        @SerializedName("phraseForListening")      val phraseForListening: String?,
) : MechanicsVariant, Parcelable {
        companion object { @JvmField val CREATOR: Parcelable.Creator<ListenSpeak> = object : Parcelable.Creator<ListenSpeak> { override fun createFromParcel(source: Parcel): ListenSpeak = ListenSpeak(source); override fun newArray(size: Int) = arrayOfNulls<ListenSpeak?>(size) } }
        /**
         * A null answer list survives the round trip because writeStringList and
         * createStringArrayList encode and restore null themselves.
         */
        constructor(source: Parcel) : this(
                source.readString(),
                source.createStringArrayList(),
                source.readString()
        )
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(title)
                writeStringList(acceptableAnswers)
                writeString(phraseForListening)
        }
}
