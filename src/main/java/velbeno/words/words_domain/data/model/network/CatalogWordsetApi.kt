/*
 * Holds a catalog wordset as Gson reads it, exposed as a WordsetInfo that is never learned, has
 * zero progress, and has no source wordset or dates. It is made Parcelable by hand: writeToParcel
 * and CREATOR must keep the same field order. Only each word's meaning id goes into the parcel, so
 * the other UserWordApi fields come back at their defaults, and the transient meanings list is not
 * carried at all.
 */
package velbeno.words.words_domain.data.model.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import velbeno.words.words_data.data.model.WordsetInfo

/**
 * A wordset of the catalog with its words, before it is added to mine.
 */
data class CatalogWordsetApi(
    @SerializedName("id")
    override val wordsetId: Int,
    @SerializedName("title")
    override val title: String?,
    @SerializedName("subtitle")
    override val subtitle: String?,
    @SerializedName("source")
    override val source: String?,
    @SerializedName("cmsLessonId")
    override val cmsLessonId: String?,
    @SerializedName("imageUrl")
    override val imageUrl: String?,
    @SerializedName("wordsCount")
    override val wordsCount: Int,
    @SerializedName("words")
    val words: List<UserWordApi>? = null
) : WordsetInfo, Parcelable {

    override val isLearned: Boolean get() = false
    override val progress: Double get() = 0.0
    override val sourceWordsetId: Int? get() = null
    override val createdAt: Date? get() = null
    override val updatedAt: Date? get() = null

    /** The dictionary meanings of [words], once they are fetched. */
    @Transient
    var meanings: List<ApiMeaning>? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(wordsetId)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(source)
        dest.writeString(cmsLessonId)
        dest.writeString(imageUrl)
        dest.writeInt(wordsCount)
        // Writes -1 for a null list, so null and empty come back distinct: null writes -1 and an
        // empty list writes 0.
        dest.writeInt(words?.size ?: -1)
        words?.forEach { dest.writeLong(it.meaningId) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogWordsetApi> = object : Parcelable.Creator<CatalogWordsetApi> {
            override fun createFromParcel(parcel: Parcel): CatalogWordsetApi = CatalogWordsetApi(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt().takeIf { it >= 0 }?.let { size -> List(size) { UserWordApi(parcel.readLong()) } }
            )

            override fun newArray(size: Int): Array<CatalogWordsetApi?> = arrayOfNulls(size)
        }
    }
}
