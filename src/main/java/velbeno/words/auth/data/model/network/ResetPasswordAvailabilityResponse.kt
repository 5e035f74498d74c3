/*
 * Holds an availability flag together with an email string that may be null.
 */
package velbeno.words.auth.data.model.network

data class ResetPasswordAvailabilityResponse(
    val isAvailable: Boolean,
    val email: String?)
