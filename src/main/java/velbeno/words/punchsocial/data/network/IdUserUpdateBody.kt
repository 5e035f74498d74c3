/*
 * Request body carrying a name and surname for a profile update.
 */
package velbeno.words.punchsocial.data.network

data class IdUserUpdateBody(
    val name: String,
    val surname: String,
)
