/*
 * Retrofit declaration of the kids homework endpoints, with the same list, count and start calls
 * as the adult API. Every path here is an absolute URL, so the builder's base URL is never used.
 */
package velbeno.words.homework.data.network

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import velbeno.words.homework.data.model.network.HomeworkCountResponse
import velbeno.words.homework.data.model.network.VimboxHomeworkResponse

interface KidsHomeworkApi {
    @GET("https://kids-lessons-api.example/api/v1/homeworks/light")
    fun getVimboxHomework(@Query("limit") limit: Int, @Query("offset") offset: Int): Single<VimboxHomeworkResponse>

    @GET("https://kids-lessons-api.example/api/homework-count")
    fun newHomeworkCount(): Single<HomeworkCountResponse>

    /**
     * Sends both ids as form fields and returns the body unparsed as a ResponseBody, leaving
     * interpretation to the caller.
     */
    @FormUrlEncoded
    @POST("https://kids-lessons-api.example/mobile/v1/homeworks/start-homework")
    fun startHomeworkRaw(
            @Field("lessonId") lessonId: String,
            @Field("lessonRevId") lessonRevId: String
    ): Single<ResponseBody>
}
