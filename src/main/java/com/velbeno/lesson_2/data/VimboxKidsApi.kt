package com.velbeno.lesson_2.data

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import velbeno.schoollesson.data.model.network.PusherConfig

/**
 * The kids' school (SKYSMART) API of a live lesson: the same calls under the kids' paths.
 */
interface VimboxKidsApi {

    @GET("/kids/mobile-api/v1/auth/pusher/config")
    fun pusherConfig(): Single<PusherConfig>

    @POST("/kids/mobile-api/v1/auth/pusher")
    fun pusherAuth(@Body body: LessonPusherAuthBody): Single<ResponseBody>

    @POST("/kids/mobile-api/v1/lesson/get-video-config")
    fun getJanusConfig(@Body body: LessonJanusConfigRequest): Single<LessonJanusConfigResponse>
}
