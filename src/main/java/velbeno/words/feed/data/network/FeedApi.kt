/*
 * Retrofit description of the feed's endpoints: one GET loads the day's posts for a user, and one
 * POST reports seen video lessons.
 */
package velbeno.words.feed.data.network

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import velbeno.words.feed.data.model.GlobalFeedResponse
import velbeno.words.feed.data.model.VideoMarkAsSeenBody

interface FeedApi {

    /**
     * The video lessons and articles of the day (yyyy-MM-dd) for the user.
     */
    @GET("/api/v1/feed/posts")
    fun fetchVideoAndReading(@Query("userId") userId: String, @Query("date") date: String): Single<GlobalFeedResponse>

    /**
     * Only success or failure comes back, since the Completable carries no response body.
     */
    @POST("/api/v1/feed/video-lessons/seen")
    fun videoLessonsMarkAsSeen(@Body body: VideoMarkAsSeenBody): Completable
}
