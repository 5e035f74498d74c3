package velbeno.words.words_domain.data.model.network

import com.google.gson.annotations.SerializedName
import java.util.Date
import velbeno.words.words_data.data.model.WordsetInfo

/**
 * One of my wordsets as the server keeps it.
 */
data class WordsetApi(
    @SerializedName("id")
    override val wordsetId: Int,
    @SerializedName("title")
    override val title: String? = null,
    @SerializedName("subtitle")
    override val subtitle: String? = null,
    @SerializedName("imageUrl")
    override val imageUrl: String? = null,
    @SerializedName("wordsCount")
    override val wordsCount: Int = 0,
    @SerializedName("isLearned")
    override val isLearned: Boolean = false,
    @SerializedName("progress")
    override val progress: Double = 0.0,
    @SerializedName("source")
    override val source: String? = null,
    @SerializedName("sourceWordsetId")
    override val sourceWordsetId: Int? = null,
    @SerializedName("cmsLessonId")
    override val cmsLessonId: String? = null,
    @SerializedName("createdAt")
    override val createdAt: Date? = null,
    @SerializedName("updatedAt")
    override val updatedAt: Date? = null
) : WordsetInfo
