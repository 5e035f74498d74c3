/*
 * Network response for a contacts upload, holding a list of backend contacts.
 */
package velbeno.words.referral_share.data.models.network

import velbeno.words.referral_share.data.models.BackendContactItem

data class UploadContactsResponse(
    val contacts: List<BackendContactItem>
)
