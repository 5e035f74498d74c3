/*
 * Packs the outcome of a finished training into the ResultTrainingData variant that matches the
 * injected TrainingParams. It decides levelUp by comparing the level passed in with the level the
 * level manager gives for the current learned-words count. It then forwards the forget count and
 * the word deltas, except that exercise results carry the task id instead of the forget count.
 */
package velbeno.words.training.domain.prepare

import javax.inject.Inject

import velbeno.words.logic.training.MyWordsTrainingType
import velbeno.words.training.data.db.WordCardTrainingRepo
import velbeno.words.training.data.model.ResultTrainingData
import velbeno.words.training.data.model.TrainingParams
import velbeno.words.training.data.model.TrainingWordDelta
import velbeno.words.words_data.data.model.Level
import velbeno.words.words_data.domain.EagleLevelManager

class TrainingResultDataUseCase @Inject constructor(private val trainingParams: TrainingParams,
                                                    private val trainingRepo: WordCardTrainingRepo,
                                                    private val levelsManager: EagleLevelManager) {

    fun getTrainingResultData(wasForget: Int,
                              wasLevel: Level,
                              wordsDelta: ArrayList<TrainingWordDelta>): ResultTrainingData {

        val currentLevel = levelsManager.getCurrentLevel(trainingRepo.learnedUserWordsCount)
        // Only the levels' word counts are compared: for example, a previous level of 100 words
        // and a current one of 200 gives true, while equal counts give false.
        val levelUp = wasLevel.wordsCount < currentLevel.wordsCount

        // Irregular verb params have no result variant and throw IllegalStateException.
        return when (trainingParams) {
            is TrainingParams.TaskTraining -> {
                // taskId must be non-null by now; if it is still null, the !! throws
                // NullPointerException.
                ResultTrainingData.ExerciseData(levelUp, trainingParams.taskId!!, wordsDelta)
            }

            is TrainingParams.WordsetTraining -> {
                ResultTrainingData.WordsetData(levelUp,
                        trainingParams.wordsetId,
                        trainingParams.trainingType,
                        wasForget,
                        wordsDelta)
            }

            is TrainingParams.AllWordsTraining -> {
                ResultTrainingData.WordsData(levelUp, trainingParams.trainingType, wasForget, wordsDelta)
            }

            is TrainingParams.MeaningsWordsTraining -> {
                ResultTrainingData.WordsData(levelUp, trainingParams.trainingType, wasForget, wordsDelta)
            }

            is TrainingParams.NewTraining -> {
                // New results report the STUDY type, regardless of any type stored in the params.
                ResultTrainingData.WordsData(levelUp, MyWordsTrainingType.STUDY, wasForget, wordsDelta)
            }

            is TrainingParams.RepeatTraining -> {
                // Repeat results report the REGULAR type, while the prepare step builds Repeat
                // trainings as REPETITION.
                ResultTrainingData.WordsData(levelUp, MyWordsTrainingType.REGULAR, wasForget, wordsDelta)
            }

            is TrainingParams.IrregularVerbsTraining -> throw IllegalStateException()
        }
    }
}
