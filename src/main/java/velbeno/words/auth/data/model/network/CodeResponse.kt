/*
 * Carries a success flag plus a method and an address, both of which may be null.
 */
package velbeno.words.auth.data.model.network

data class CodeResponse(val success: Boolean, val method: String?, val address: String?)
