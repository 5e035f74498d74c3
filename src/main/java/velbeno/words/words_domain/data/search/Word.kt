/*
 * Models a search answer as Gson reads it: a word with its id, text and meanings. Each meaning is
 * a ViewableWord with optional text, translation, part of speech, transcription, sound and image.
 */
package velbeno.words.words_domain.data.search

import com.google.gson.annotations.SerializedName
import velbeno.words.words_data.data.model.ViewableWord

/**
 * A word the dictionary search found, with its meanings.
 */
data class Word(
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("meanings")
    val meanings: List<Meaning> = emptyList()
) {
    data class Meaning(
        @SerializedName("id")
        override val meaningId: Long,
        @SerializedName("text")
        override val text: String?,
        @SerializedName("translation")
        override val translation: String?,
        @SerializedName("partOfSpeechCode")
        val partOfSpeechCode: String? = null,
        @SerializedName("transcription")
        val transcription: String? = null,
        @SerializedName("soundUrl")
        override val soundUrl: String? = null,
        @SerializedName("imageUrl")
        val imageUrl: String? = null
    ) : ViewableWord
}
