package velbeno.words.training.data.network

import io.reactivex.Completable
import retrofit2.http.POST
import retrofit2.http.Path

/** The server side of my daily exercises. */
interface TrainingApi {
    /** The daily exercise was finished on this device. */
    @POST("api/v1/exercises/{exerciseId}/finish")
    fun finishExercise(@Path("exerciseId") exerciseId: Int): Completable
}
