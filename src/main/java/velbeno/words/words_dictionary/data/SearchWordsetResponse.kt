/*
 * Wraps a search reply whose JSON "data" array becomes wordsets, which may be null.
 */
package velbeno.words.words_dictionary.data

import com.google.gson.annotations.SerializedName

data class SearchWordsetResponse(
    @SerializedName("data")
    val wordsets: List<Wordset>? = null
)
