/*
 * Answers one question, what TrainingInfo holds, for three scopes: all words, given meaning ids,
 * or one wordset.
 */
package velbeno.words.training.data.db

import velbeno.words.logic.model.TrainingInfo

/** Which trainings the stored words allow. */
interface WordsTrainingDBRepo {
    fun trainingInfoForAllWords(): TrainingInfo
    fun trainingInfoForMeaningIds(meaningIds: List<Long>): TrainingInfo
    fun trainingInfoForWordset(wordsetId: Int): TrainingInfo
}
