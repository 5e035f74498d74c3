package velbeno.words.training.data.network

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import velbeno.words.training.data.model.db.TrainingEventVelbeno
import velbeno.words.training.data.model.network.ExerciseEntity
import velbeno.words.training.data.model.network.ExerciseSettingEntity

/** The server side of my daily exercises and of my trainings' answers. */
interface TrainingApi {
    @GET("api/v1/exercises/settings")
    fun getExerciseSettings(): Single<ExerciseSettingEntity>

    @PUT("api/v1/exercises/settings")
    fun updateExerciseSettings(@Body settings: ExerciseSettingEntity): Completable

    /** Today's daily exercises. */
    @GET("api/v1/exercises")
    fun getExercises(): Single<List<ExerciseEntity>>

    /** The daily exercise was finished on this device. */
    @POST("api/v1/exercises/{exerciseId}/finish")
    fun finishExercise(@Path("exerciseId") exerciseId: Int): Completable

    /** Answers given in trainings on this device, oldest first: the server moves my words' progress by them. */
    @POST("api/v1/trainings/events")
    fun sendTrainingEvents(@Body events: List<TrainingEventVelbeno>): Completable
}
