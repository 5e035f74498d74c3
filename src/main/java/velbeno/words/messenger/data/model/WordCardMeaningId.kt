package velbeno.words.messenger.data.model

/** The word card a chat word leads to: its meaning's id. */
data class WordCardMeaningId(val meaningId: Long)
