package velbeno.words.mywords.data.model.network

import com.google.gson.annotations.SerializedName

/** The meanings to add to a wordset of mine. */
data class AddWordsToWordsetBody(@SerializedName("meaningIds") val meaningIds: List<Long>)
