/*
 * Retrofit declaration of the adult homework endpoints, each returning an RxJava Single that emits
 * one parsed response or an error. All calls except the count use absolute URLs, which override
 * the builder's base URL; only newHomeworkCount is relative and resolves against it.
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

interface AdultsHomeworkApi {

    /**
     * Paged by limit and offset; the ebook and lessons lists both parse into the same response
     * type.
     */
    @GET("https://ebook-api.example/api/v2/homework-mobile/own")
    fun getEbookHomework(@Query("limit") limit: Int, @Query("offset") offset:Int) : Single<VimboxHomeworkResponse>

    @GET("https://lessons-api.example/api/v1/homeworks/light")
    fun getVimboxHomework(@Query("limit") limit: Int, @Query("offset") offset:Int) : Single<VimboxHomeworkResponse>


    @GET("/api/homework-count")
    fun newHomeworkCount(): Single<HomeworkCountResponse>

    @FormUrlEncoded
    @POST("https://lessons-api.example/mobile/v1/homeworks/start-homework")
    fun startHomeworkRaw(
            @Field("lessonId") lessonId: String,
            @Field("lessonRevId") lessonRevId: String
    ): Single<ResponseBody>

}
