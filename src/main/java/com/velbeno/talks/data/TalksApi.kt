/*
 * Retrofit interface for the talks backend; each method maps to one HTTP endpoint and returns an
 * RxJava Single or Completable. The calls cover starting a talk room, retrying or cancelling
 * matching, fetching video, Pusher and Firebase configs, topics, lesson steps, notes, room and
 * availability config, and teacher lists. With Retrofit's RxJava adapter, a request is sent only
 * when the returned stream is subscribed.
 */
package com.velbeno.talks.data

import com.velbeno.talks.data.model.network.CancelMatchingRequest
import com.velbeno.talks.data.model.network.FirebaseConfigResponse
import com.velbeno.talks.data.model.network.TalksAvailabilityResponse
import com.velbeno.talks.data.model.network.TalksCreateRoomRequest
import com.velbeno.talks.data.model.network.TalksCreateRoomResponse
import com.velbeno.talks.data.model.network.TalksJanusConfigRequest
import com.velbeno.talks.data.model.network.TalksJanusConfigResponse
import com.velbeno.talks.data.model.network.TalksPusherAuthBody
import com.velbeno.talks.data.model.network.TalksRoomConfig
import com.velbeno.talks.data.model.network.TalksTeachersResponse
import com.velbeno.talks.data.model.network.TalksTopicsResponse
import com.velbeno.talks.data.model.ui.Note
import com.velbeno.talks.data.model.ui.TalksTeacherDetails
import com.velbeno.vimbox_hw.data.model.Step

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import velbeno.schoollesson.data.model.network.PusherConfig
import velbeno.words.core.data.network.VimboxResponse

interface TalksApi {

    /**
     * Same path as createTalksRoomWithTopic but without a body, so the server gets no topic or
     * teacher choice.
     */
    @POST("/mobile-api/v2/talk/start")
    fun createTalksRoom(): Single<TalksCreateRoomResponse>

    @POST("/mobile-api/v2/talk/start")
    fun createTalksRoomWithTopic(
        @Body request: TalksCreateRoomRequest,
    ): Single<TalksCreateRoomResponse>

    /**
     * The raw String is the whole body, so its encoding depends on the converter the Retrofit
     * instance uses.
     */
    @POST("/mobile-api/v1/talk/matching/retry")
    fun retry(
        @Body roomHash: String
    ): Single<TalksCreateRoomResponse>

    /**
     * Completable, so the response body is ignored and only success or failure is reported.
     */
    @POST("/mobile-api/v1/talk/matching/cancel")
    @Headers("accept: */*")
    fun cancelMatching(
        @Body request: CancelMatchingRequest
    ): Completable

    @POST("/mobile-api/v1/talk/get-video-config")
    fun getJanusConfig(
        @Body body: TalksJanusConfigRequest
    ): Single<TalksJanusConfigResponse>

    @GET("/mobile-api/v1/auth/pusher/config")
    fun pusherConfig(): Single<PusherConfig>

    /**
     * Returns the raw ResponseBody, leaving the caller to read the auth payload unparsed.
     */
    @POST("/mobile-api/v1/auth/pusher")
    fun pusherAuth(@Body body: TalksPusherAuthBody): Single<ResponseBody>

    @GET("/mobile-api/v1/firebase/config")
    @Headers("accept: */*")
    fun firebaseConfig(): Single<FirebaseConfigResponse>

    @GET("/mobile-api/v1/talks/topics")
    fun talksTopics(): Single<TalksTopicsResponse>

    /**
     * Wrapped in VimboxResponse, like notes, room config, teacher info and availability; the other
     * calls return bare bodies.
     */
    @GET("/mobile-api/v1/steps")
    fun lessonPlan(
        @Query("roomHash") roomHash: String,
    ): Single<VimboxResponse<List<Step>>>

    @GET("/mobile-api/v1/notes/for-student")
    fun getNotes(): Single<VimboxResponse<List<Note>>>

    @GET("/mobile-api/v1/talk/config")
    fun talksRoomConfig(@Query("roomHash") roomHash: String): Single<VimboxResponse<TalksRoomConfig>>

    /**
     * Callers that omit limit send limit=100; sessionId is always required.
     */
    @GET("/mobile-api/v1/teachers/ready-for-talk")
    fun getTeacherReadyForTalk(
        @Query("sessionId") sessionId: Int,
        @Query("limit") limit: Int = TEACHERS_MAX_LIMIT,
    ): Single<TalksTeachersResponse>

    @GET("/mobile-api/v1/teacher/info")
    fun getTalksTeacherInfo(
        @Query("teacherId") teacherId: Int,
    ): Single<VimboxResponse<TalksTeacherDetails>>

    /**
     * Same query shape as getTeacherReadyForTalk, but it hits a different teacher list endpoint.
     */
    @GET("/mobile-api/v1/teachers/ready-to-be-shown")
    fun getTeacherReadyForShown(
        @Query("sessionId") sessionId: Int,
        @Query("limit") limit: Int = TEACHERS_MAX_LIMIT,
    ): Single<TalksTeachersResponse>

    @GET("/mobile-api/v1/talks/config")
    fun talksAvailabilityConfig(): Single<VimboxResponse<TalksAvailabilityResponse>>

    companion object {
        // Cap sent as the default limit for both teacher list calls.
        private const val TEACHERS_MAX_LIMIT: Int = 100
    }
}
