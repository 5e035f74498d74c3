package velbeno.words.referral_share.data.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import velbeno.words.referral_share.data.models.BackendContactItem
import velbeno.words.referral_share.data.models.network.UploadContactsResponse

/**
 * Tells the school which of the user's contacts are with it already.
 */
interface ReferralLinkApi {

    @POST("api/v1/referral/contacts")
    fun uploadContacts(@Body contacts: List<BackendContactItem>): Single<UploadContactsResponse>
}
