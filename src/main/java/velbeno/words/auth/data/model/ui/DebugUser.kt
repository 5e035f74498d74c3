package velbeno.words.auth.data.model.ui

/**
 * A test account from the raw users list: the login shown and typed, its password, its role and tags.
 */
data class DebugUser(
    val login: String,
    val pass: String,
    val role: String,
    val column: List<String> = emptyList()
)
