/*
 * Retrofit endpoint posting FeedbackData for a room hash; the Completable signals only success or
 * error.
 */
package velbeno.schoollesson.data.network

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import velbeno.schoollesson.data.model.network.FeedbackData

interface ExercisesApi {
    /**
     * The leading slash resolves from the host root, not the base URL path.
     */
    @POST("/api/v1/rooms/{hash}/feedback")
    fun sendFeedback(@Path("hash") vimboxRoomHash: String, @Body feedback: FeedbackData): Completable
}
