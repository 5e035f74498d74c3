package com.velbeno.lesson_2.data

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import velbeno.schoollesson.data.model.network.PusherConfig

/**
 * The adults' school API of a live lesson: the Pusher settings and auth and the room's video
 * (Janus) settings.
 */
interface VimboxAdultsApi {

    @GET("/mobile-api/v1/auth/pusher/config")
    fun pusherConfig(): Single<PusherConfig>

    /** The reply is the raw auth string; it can be read only once and must be closed. */
    @POST("/mobile-api/v1/auth/pusher")
    fun pusherAuth(@Body body: LessonPusherAuthBody): Single<ResponseBody>

    @POST("/mobile-api/v1/lesson/get-video-config")
    fun getJanusConfig(@Body body: LessonJanusConfigRequest): Single<LessonJanusConfigResponse>
}
