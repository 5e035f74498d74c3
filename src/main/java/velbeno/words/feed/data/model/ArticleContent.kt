/*
 * Holds an article's title, preview, text and URL, and passes them through a Parcel by writing and
 * reading the four strings in the same order.
 */
package velbeno.words.feed.data.model

import android.os.Parcel
import android.os.Parcelable

data class ArticleContent(
    val title: String = "",
    val preview: String,
    val text: String,
    val url: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(preview)
        parcel.writeString(text)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ArticleContent> {
            // The reads follow writeToParcel's order, and every field, title included, must have
            // been written non-null, or the !! throws.
            override fun createFromParcel(parcel: Parcel): ArticleContent = ArticleContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<ArticleContent?> = Array(size) { null }
        }
    }
}
