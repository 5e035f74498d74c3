package velbeno.words.messenger.data.models

/**
 * Recursive: chat nests another InnerConfig. Being private, it is usable only in this file.
 */
private data class InnerConfig(
    val token: String,
    val contacts: List<ChatContactEntity>? = null,
    val chat: InnerConfig? = null
)
