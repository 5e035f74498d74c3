/*
 * Retrofit declaration of the one call that turns a login link into the screen it leads to.
 */
package velbeno.words.data.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import velbeno.words.data.model.network.DecodeLoginLinkRequest
import velbeno.words.data.model.network.DecodeLoginLinkResponse

interface WordsApi {

    /**
     * The Single emits one response or fails with an error.
     */
    @POST("api/v2/login-link/decode")
    fun decodeLoginLink(@Body request: DecodeLoginLinkRequest): Single<DecodeLoginLinkResponse>
}
