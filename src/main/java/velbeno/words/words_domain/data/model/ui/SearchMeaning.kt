package velbeno.words.words_domain.data.model.ui

import com.google.gson.annotations.SerializedName
import velbeno.words.words_data.data.model.ViewableWord

/**
 * A meaning found by the dictionary search.
 */
data class SearchMeaning(
    @SerializedName("id")
    override val meaningId: Long,
    @SerializedName("text")
    override val text: String? = null,
    @SerializedName("translation")
    override val translation: String? = null,
    @SerializedName("previewImageUrl")
    val previewImageUrl: String? = null,
    @SerializedName("soundUrl")
    override val soundUrl: String? = null,
    @SerializedName("partOfSpeechCode")
    val partOfSpeechCode: String? = null
) : ViewableWord
