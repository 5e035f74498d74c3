/*
 * Response payload of avatar upload holding the resulting avatar URL.
 */
package velbeno.words.punchsocial.data.network

data class UpdateAvatarResp(
    val avatarUrl: String
)
