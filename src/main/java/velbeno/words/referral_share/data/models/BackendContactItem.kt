/*
 * Contact in the form sent to the backend, with no display name; isInvited can change.
 */
package velbeno.words.referral_share.data.models

data class BackendContactItem(
        val email: String?,
        val phone1: String?,
        val phone2: String?,
        var isInvited: Boolean = false
)
