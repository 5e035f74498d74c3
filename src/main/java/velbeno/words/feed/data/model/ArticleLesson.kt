/*
 * Describes one article lesson by its id, type, finish and seen flags, an optional State and its
 * ArticleContent. It parcels these field by field and hands each nested object to its own
 * writeToParcel and CREATOR.
 */
package velbeno.words.feed.data.model

import android.os.Parcel
import android.os.Parcelable

data class ArticleLesson(
    val id: Int,
    val type: String,
    var finish: Boolean = false,
    var seen: Boolean = false,
    val state: State? = null,
    var content: ArticleContent
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
        // The booleans are stored as ints, 1 for true and 0 for false, and reading treats any
        // non-zero value as true.
        parcel.writeInt(if (finish) 1 else 0)
        parcel.writeInt(if (seen) 1 else 0)
        // A 1 or 0 marker goes before State, so the reader knows whether State's fields follow or
        // the value is null.
        if (state != null) {
            parcel.writeInt(1)
            state.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        content.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ArticleLesson> {
            override fun createFromParcel(parcel: Parcel): ArticleLesson = ArticleLesson(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) State.CREATOR.createFromParcel(parcel) else null,
                ArticleContent.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<ArticleLesson?> = Array(size) { null }
        }
    }
}
