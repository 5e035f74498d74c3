/*
 * Holds the token and user id returned together by authentication.
 */
package velbeno.words.core.data.model.auth

data class AuthResponse(
    val token: String,
    val userId: Int
)
