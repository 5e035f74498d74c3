/*
 * Declares Retrofit endpoints for feature flags, onboarding, profile data, English level and
 * avatar upload, each returning an RxJava Single or Completable. Most paths are absolute URLs,
 * which Retrofit uses as given instead of the base URL. The English level path starts with a
 * slash, so it resolves against the host of the configured base URL.
 */
package velbeno.words.punchsocial.data.network

import io.reactivex.Completable
import io.reactivex.Single

import kotlin.Unit

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

import velbeno.words.core.data.network.VimboxResponse
import velbeno.words.core.data.network.VimboxResponseBoolType
import velbeno.words.messenger.data.model.network.ChannelUserApiEntity
import velbeno.words.punchsocial.data.model.ApiEnglishLevel

interface PunchApi {

    /**
     * Sends the flag as a form field named value.
     */
    @FormUrlEncoded
    @POST("https://rooms.service.example/users/api/v1/features/chatDisableAutoContactsMatch")
    fun setDailyMatch(@Field("value") value: Boolean): Single<VimboxResponse<Unit>>

    @GET("https://rooms.service.example/users/api/v1/users/features")
    fun vimboxFeatures(): Single<VimboxResponse<VimboxFeaturesEntity>>

    @POST("https://notify.service.example/api/v1/chat/onboard")
    fun joinedOnboard(@Body empty: Unit): Completable

    @GET("$SERVICE_PROFILE_URL/api/v1/profile/base/{id}/get")
    fun getUserInfo(@Path("id") id: Int): Single<VimboxResponse<ChannelUserApiEntity>>

    @GET("/api/v1/initial-setup/english-level.json")
    fun getEnglishLevel(): Single<ApiEnglishLevel>

    /**
     * Sends the file as a single multipart part; the response carries the new avatar URL.
     */
    @Multipart
    @POST("$SERVICE_PROFILE_URL/api/v1/avatars/upload")
    fun uploadImage(@Part file: MultipartBody.Part): Single<VimboxResponse<UpdateAvatarResp>>

    @POST("$SERVICE_PROFILE_URL/api/v1/profile/base/{id}/update")
    fun updateProfile(
        @Path("id") id: Int,
        @Body body: IdUserUpdateBody,
    ): Single<VimboxResponse<VimboxResponseBoolType>>

    /**
     * These constants are private, so only annotations in this interface can use them; paths are
     * appended directly after SERVICE_PROFILE_URL, which has no trailing slash.
     */
    companion object {
        private const val SERVICE_ROOMS_URL = "https://rooms.service.example/"

        private const val SERVICE_NOTIFY_URL = "https://notify.service.example/"

        private const val SERVICE_PROFILE_URL = "https://profile-api.service.example"
    }
}
