/*
 * Wraps a token response. It reads the token and contacts from the chat section of the config
 * first and falls back to the top-level values.
 */
package velbeno.words.messenger.data.models

class FirebaseAccessTokenResponse(
        token: String,
        contacts: List<ChatContactEntity> = emptyList()) {

    private var config = InnerConfig(
            token = token,
            contacts = contacts)

    val token get(): String? = config.chat?.token ?: config.token

    /**
     * A null at every level, or a NullPointerException while reading, yields an empty list.
     */
    val contacts get() = try {config.chat?.contacts ?: config.contacts ?: emptyList()} catch (e: NullPointerException) {emptyList<ChatContactEntity>()}

}
