/*
 * Builds the feed's learning block from three database streams combined, so it is rebuilt whenever
 * any of them changes.
 */
package velbeno.words.mywords.domain.feed

import io.reactivex.Observable
import io.reactivex.functions.Function3
import javax.inject.Inject
import velbeno.words.training.data.db.DailyExerciseDbRepo
import velbeno.words.training.data.db.WordsDbRepo
import velbeno.words.training.data.model.TrainingWordsExercise

/** The feed block's data, anew whenever my words or the daily exercises change; irregular verbs aside. */
class LearningWordsPrepareUseCase @Inject constructor(
    private val wordsDbRepo: WordsDbRepo,
    private val dailyExerciseDbRepo: DailyExerciseDbRepo
) {
    /**
     * combineLatest emits only after all three sources have emitted once. For example, added [1,
     * 2, 3] and learned [2] give new = 2. No exercises gives a null dailyTraining rather than an
     * empty one. repeat is queried again from the database on every emission.
     */
    operator fun invoke(): Observable<LearningWordsPrepareModel> = Observable.combineLatest(
        wordsDbRepo.getAddedWordsExcludeIrregular(),
        wordsDbRepo.getLearnedWordsExcludeIrregular(),
        dailyExerciseDbRepo.exercises,
        Function3 { added: List<Long>, learned: List<Long>, exercises: List<TrainingWordsExercise> ->
            LearningWordsPrepareModel(
                hasAnyWords = added.isNotEmpty(),
                dailyTraining = exercises.takeIf { it.isNotEmpty() }
                    ?.let { DailyTraining(it, it.filter { exercise -> exercise.finishedAt != null }) },
                new = (added - learned.toSet()).size,
                repeat = wordsDbRepo.forgottenUserWordsCount(null)
            )
        }
    )
}
