/*
 * Retrofit endpoints for rating polls: one marks a question as shown for a room, and the other
 * posts a mark with an optional comment and tags.
 */
package velbeno.schoollesson.data.network

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import velbeno.schoollesson.data.model.network.RoomHashPatch

interface RateLessonApi {
    @PATCH("api/v1/poll/question/{questionId}/showed")
    fun patchShowed(@Path("questionId") questionId: String, @Body roomHash: RoomHashPatch): Single<ResponseBody>

    /**
     * A null tag list is left out, and each item is sent as its own tags[] pair; the path id comes
     * from the parameter named type.
     */
    @FormUrlEncoded
    @POST("api/v1/poll/question/{questionId}/answer")
    fun postRate(
        @Path("questionId") type: String,
        @Field("roomHash") roomHash: String,
        @Field("mark") mark: Int,
        @Field("comment") comment: String = "",
        @Field("tags[]") categories: List<String>? = null
    ): Single<ResponseBody>
}
