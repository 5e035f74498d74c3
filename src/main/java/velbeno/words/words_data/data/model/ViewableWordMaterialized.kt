/*
 * ViewableWordMaterialized is a concrete ViewableWord that can be parcelled; its manual Parcelable
 * writes and reads its four fields in the same order.
 */
package velbeno.words.words_data.data.model

import android.os.Parcel
import android.os.Parcelable

data class ViewableWordMaterialized(
    override val meaningId: Long,
    override val text: String?,
    override val translation: String?,
    override val soundUrl: String?) : ViewableWord, Parcelable {
    /**
     * The order must mirror createFromParcel: meaningId, text, translation, soundUrl.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(meaningId)
        parcel.writeString(text)
        parcel.writeString(translation)
        parcel.writeString(soundUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViewableWordMaterialized> {
        override fun createFromParcel(parcel: Parcel): ViewableWordMaterialized {
            // Null strings written by writeString read back as null, so these nullable fields need
            // no !!.
            return ViewableWordMaterialized(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
                )
        }

        override fun newArray(size: Int): Array<ViewableWordMaterialized?> {
            return arrayOfNulls(size)
        }
    }


}
