/*
 * Retrofit interface whose calls return RxJava Single or Completable and mostly target absolute
 * URLs. One group uploads resources: it registers an upload intention, sends the body to a URL
 * given by the caller, and reports success for a resource id. The other calls query Google
 * Translate and send chat config or contact changes, each of which answers with an access token
 * response.
 */
package velbeno.words.messenger.data.network

import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import velbeno.words.messenger.data.model.network.GoogleTranslateResponse
import velbeno.words.messenger.data.models.AddChatUserBody
import velbeno.words.messenger.data.models.FirebaseAccessTokenResponse
import velbeno.words.messenger.data.models.ImageUrlWrapper
import velbeno.words.messenger.data.models.ResourceUploadIntentionBody
import velbeno.words.messenger.data.models.ResourceUploadIntentionResponse

interface MessengerApi {

    @POST("https://resource.messenger.example/api/v1/resource/upload-intention")
    fun resourceUploadIntention(@Body empty: ResourceUploadIntentionBody): Single<ResourceUploadIntentionResponse>

    @POST
    fun uploadToAmazon(@Url url: String, @Body body: RequestBody): Completable

    @POST("https://resource.messenger.example/api/v1/resource/upload-success/{resourceId}")
    fun uploadSuccess(@Path("resourceId") resourceId: String): Single<ImageUrlWrapper>

    /**
     * The fixed query parameters stay in the URL, and Retrofit appends the encoded text, source
     * and target language as q, sl and tl.
     */
    @GET("https://translate.googleapis.com/translate_a/single?client=gtx&hl=en&dt=t&dt=bd&dj=1")
    fun doTranslate(
        @Query("q") query: String,
        @Query("sl") sourceLanguage: String,
        @Query("tl") translationLanguage: String): Single<GoogleTranslateResponse>

    @POST("https://notify.messenger.example/api/v1/chat/config")
    fun firebaseAccessToken(@Body empty: Any): Single<FirebaseAccessTokenResponse>

    @POST("https://notify.messenger.example/api/v1/chat/contact")
    fun addContactAndTokenRefresh(@Body body: AddChatUserBody): Single<FirebaseAccessTokenResponse>

    @HTTP(method = "DELETE", path = "https://notify.messenger.example/api/v1/chat/contact", hasBody = true)
    fun removeContactAndTokenRefresh(@Body body: AddChatUserBody): Single<FirebaseAccessTokenResponse>
}
