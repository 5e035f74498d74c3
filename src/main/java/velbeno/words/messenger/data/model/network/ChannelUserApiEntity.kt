/*
 * Network model of a channel user whose full name joins the present name parts and trims the stray
 * spaces.
 */
package velbeno.words.messenger.data.model.network

data class ChannelUserApiEntity(
        val name: String? = null,
        val surname: String? = null,
        val avatarUrl: String? = null
) {
    fun getFullName() = "${name ?: ""} ${surname ?: ""}".trim()
}
