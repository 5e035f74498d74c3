package velbeno.words.messenger.data.models

/**
 * Recursive: chat nests another InnerConfig. Internal: FirebaseAccessTokenResponse wraps it.
 */
internal data class InnerConfig(
    val token: String,
    val contacts: List<ChatContactEntity>? = null,
    val chat: InnerConfig? = null
)
