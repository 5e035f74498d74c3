/*
 * Declares the Retrofit endpoints for self-study practice: a paged list of collections, the
 * stories in one collection, similar collections, topic and lesson suggestions, loading a step's
 * content, and starting a lesson. The read calls return RxJava Single values, which emit one
 * parsed response or an error. The two suggestion posts return Completable, so callers learn only
 * whether the call succeeded or failed.
 */
package velbeno.words.selfstudy_practice.network

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import velbeno.words.core.data.network.VimboxResponse
import velbeno.words.selfstudy_practice.data.models.post.NoTopicRequest
import velbeno.words.selfstudy_practice.data.models.resp.LoadStepResponse
import velbeno.words.selfstudy_practice.data.models.resp.PracticesResp
import velbeno.words.selfstudy_practice.data.models.resp.StoriesResp
import velbeno.words.selfstudy_practice.domain.SelfStudyStartResponse

interface SelfStudyPracticeApi {

    /**
     * page and perPage are sent in the query string; getSimilarPractices reuses the same
     * PracticesResp model for its result.
     */
    @GET("/api/v1/dialogs/collections")
    fun getPractices(@Query("page") page: Int, @Query("perPage") perPage: Int):
            Single<PracticesResp>

    @GET("/api/v1/dialogs/collections/{id}")
    fun getStories(@Path("id") id: Long): Single<StoriesResp>

    @GET("/api/v1/dialogs/collections/{id}/similar")
    fun getSimilarPractices(@Path("id") id: Long): Single<PracticesResp>

    @POST("/api/v1/topic-suggestions/for-collection")
    fun sendSuggestedTopic(@Body request: NoTopicRequest): Completable

    @POST("/api/v1/topic-suggestions/for-lesson")
    fun sendSuggestedLesson(@Body request: NoTopicRequest): Completable

    @GET("/api/v1/content/step/load")
    fun loadStepContent(
            @Query("studentId") studentId: String,
            @Query("stepUuid") stepUuid: String
    ): Single<LoadStepResponse>

    /**
     * lessonId fills the {lessonId} path segment, and the result arrives wrapped in VimboxResponse
     * instead of as a bare model.
     */
    @POST("/api/v1/lessons/{lessonId}/start")
    fun startLesson(@Path("lessonId") lessonId: Long): Single<VimboxResponse<SelfStudyStartResponse>>

}
