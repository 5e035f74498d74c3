/*
 * Retrofit declarations for the video lesson endpoints, each returning one RxJava Single. Every
 * path begins with a slash, so Retrofit resolves it against the host of the base URL and drops any
 * path the base URL has.
 */
package com.velbeno.selfstudy_video.network

import com.velbeno.selfstudy_video.data.model.RecommendationResponse
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Видеоуроки самообучения: витрина категорий, категории по страницам, рекомендации, старт урока
 */
interface SelfStudyVideoApi {

    @GET("/api/v1/video-lessons/showcase")
    fun getShowcase(): Single<List<RecommendationResponse>>

    /**
     * Regular, custom and synthetic categories share one shape: an id in the path, an offset query
     * selecting the page, and one RecommendationResponse back.
     */
    @GET("/api/v1/video-lessons/categories/{id}")
    fun getCategory(@Path("id") id: String, @Query("offset") offset: Int): Single<RecommendationResponse>

    @GET("/api/v1/video-lessons/custom-categories/{id}")
    fun getCustomCategory(@Path("id") id: String, @Query("offset") offset: Int): Single<RecommendationResponse>

    @GET("/api/v1/video-lessons/synthetic-categories/{id}")
    fun getSyntheticCategory(@Path("id") id: String, @Query("offset") offset: Int): Single<RecommendationResponse>

    @GET("/api/v1/video-lessons/recommendations")
    fun getRecommendations(): Single<RecommendationResponse>

    /**
     * Sends no request body. Both the lesson id and the revision id go in the path.
     */
    @POST("/api/v1/video-lessons/{lessonId}/revisions/{lessonRevId}/start")
    fun startVideoLesson(
        @Path("lessonId") lessonId: String,
        @Path("lessonRevId") lessonRevId: String
    ): Single<StartHomeWorkResponse>
}
