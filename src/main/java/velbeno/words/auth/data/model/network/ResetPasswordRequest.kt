/*
 * Wraps one read-only identity string, unlike CodeRequest, whose identity can be reassigned.
 */
package velbeno.words.auth.data.model.network

data class ResetPasswordRequest(val identity: String)
