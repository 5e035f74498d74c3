/*
 * A catalog wordset that Gson parses from its id, title, subtitle, image and word count. The rest
 * of WordsetInfo has fixed values: never learned, no progress, a catalog source, and no source
 * wordset, lesson or dates.
 */
package velbeno.words.mywords.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import velbeno.words.words_data.data.model.WordsetInfo

/** A catalog wordset as a compilation or the catalog search lists it. */
data class CompilationWordset(
    @SerializedName("id") override val wordsetId: Int,
    @SerializedName("title") override val title: String?,
    @SerializedName("subtitle") override val subtitle: String? = null,
    @SerializedName("imageUrl") override val imageUrl: String? = null,
    @SerializedName("wordsCount") override val wordsCount: Int = 0
) : WordsetInfo, Serializable {
    /**
     * These getters have no backing field, so Gson neither reads nor writes them. Their values are
     * the same for every instance.
     */
    override val isLearned: Boolean get() = false
    override val progress: Double get() = 0.0
    /**
     * Always SOURCE_CATALOG, whatever the server sends.
     */
    override val source: String? get() = WordsetInfo.SOURCE_CATALOG
    override val sourceWordsetId: Int? get() = null
    override val cmsLessonId: String? get() = null
    override val createdAt: Date? get() = null
    override val updatedAt: Date? get() = null
}
