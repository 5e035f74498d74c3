/*
 * Serves the results screen from what the finished training left behind. The result object comes
 * straight from injection. The eagle level is worked out from the current count of learned words.
 * The next daily task and the allowed trainings are read from their database repos. Opening the
 * words viewer is passed on to the feature request. Nothing is cached, so every call reads afresh.
 */
package velbeno.words.training.domain.result

import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.logic.model.TrainingInfo
import velbeno.words.training.TrainingFeatureRequest
import velbeno.words.training.data.db.DailyExerciseDbRepo
import velbeno.words.training.data.db.WordCardTrainingRepo
import velbeno.words.training.data.db.WordsTrainingDBRepo
import velbeno.words.training.data.model.ResultTrainingData
import velbeno.words.training.data.model.TrainingWordDelta
import velbeno.words.words_data.data.model.Level
import velbeno.words.words_data.domain.EagleLevelManager

class ResultTrainingInteractorImpl @Inject constructor(
    private val featureRequest: TrainingFeatureRequest,
    private val resultData: ResultTrainingData,
    private val trainingRepo: WordCardTrainingRepo,
    private val levelsManager: EagleLevelManager,
    private val dailyExerciseDbRepo: DailyExerciseDbRepo,
    private val wordsTrainingDBRepo: WordsTrainingDBRepo
) : ResultTrainingInteractor {

    /**
     * Single.just wraps the injected object as it is, so nothing is loaded and the value is
     * emitted as soon as the Single is subscribed.
     */
    override fun loadResult(): Single<ResultTrainingData> = Single.just(resultData)

    override fun currentLevel(): Level = levelsManager.getCurrentLevel(trainingRepo.learnedUserWordsCount)

    /**
     * This calls currentLevel again, which reads the learned count anew, so it follows whatever
     * the repo holds at this moment.
     */
    override fun nextLevel(): Level? = levelsManager.getNextLevel(currentLevel())

    override fun nextExerciseId(): Int? = dailyExerciseDbRepo.getNextUncompletedExercisesId

    override fun trainingInfo(): TrainingInfo = wordsTrainingDBRepo.trainingInfoForAllWords()

    override fun openWordsViewer(words: List<TrainingWordDelta>, showLearnWords: Boolean, focusMeaningId: Long) =
        featureRequest.openWordsViewer(words, showLearnWords, focusMeaningId)
}
