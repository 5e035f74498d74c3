package velbeno.words.auth.ui.auth

/**
 * LOGIN signs in from scratch; DEANON signs an anonymous user into a real account.
 */
enum class AuthMode {
    LOGIN,
    DEANON
}
