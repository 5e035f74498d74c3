package velbeno.words.messenger.data.model.network

import com.google.gson.annotations.SerializedName

/** The translate service's answer (dj=1 form): the translated sentences and the source language. */
data class GoogleTranslateResponse(
    @SerializedName("sentences")
    val sentences: List<Sentence>? = null,
    @SerializedName("src")
    val sourceLanguage: String? = null
) {
    data class Sentence(
        @SerializedName("trans")
        val translation: String? = null,
        @SerializedName("orig")
        val original: String? = null
    )

    /** The whole translated text. */
    val text: String get() = sentences.orEmpty().joinToString("") { it.translation.orEmpty() }
}
