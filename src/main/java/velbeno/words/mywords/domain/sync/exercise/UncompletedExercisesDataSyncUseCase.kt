package velbeno.words.mywords.domain.sync.exercise

import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.training.data.db.DailyExerciseDbRepo
import velbeno.words.training.data.network.TrainingApi

/**
 * Tells the server of the daily exercises finished on this device and not yet sent; each one sent is
 * marked synced, so it goes only once.
 */
class UncompletedExercisesDataSyncUseCase @Inject constructor(
    private val trainingApi: TrainingApi,
    private val dailyExerciseDbRepo: DailyExerciseDbRepo
) {
    operator fun invoke(): Completable =
        Observable.defer { Observable.fromIterable(dailyExerciseDbRepo.notSyncedExercisesReal().filter { it.finishedAt != null }) }
            .concatMapCompletable { exercise ->
                trainingApi.finishExercise(exercise.id)
                    .doOnComplete { dailyExerciseDbRepo.updateExerciseSynced(exercise.id) }
            }
}
