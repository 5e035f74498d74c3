/*
 * Interface only. Exercises come either as Observables that follow changes or as one-off lists,
 * flags and counts read at call time.
 */
package velbeno.words.training.data.db

import io.reactivex.Observable
import java.util.Date
import velbeno.words.training.data.model.TrainingWordsExercise
import velbeno.words.training.data.model.db.ExerciseResultData

/** The stored daily exercises and their progress. */
interface DailyExerciseDbRepo {
    val exerciseTrainingResult: ExerciseResultData
    val getNextUncompletedExercisesId: Int?
    val exercises: Observable<List<TrainingWordsExercise>>
    val completedExercises: List<TrainingWordsExercise>
    val hasExercises: Boolean
    val getExercisesCount: Int
    val getFinishedExercisesCount: Int
    fun uncompletedExercises(): Observable<List<TrainingWordsExercise>>
    fun updateExerciseFinishedTime(exerciseId: Int, finishedAt: Date?)
    fun clearTrainingProgress()
    fun markAsFinish(id: Int)
    fun updateExerciseSynced(id: Int)
    /**
     * Returns a plain list read at call time, unlike exercises and uncompletedExercises, which are
     * Observables.
     */
    fun notSyncedExercisesReal(): List<TrainingWordsExercise>
    fun uncompletedExercisesMeaningIds(): List<Long>
    fun makeSyncExercise(apiExercises: List<TrainingWordsExercise>)
}
