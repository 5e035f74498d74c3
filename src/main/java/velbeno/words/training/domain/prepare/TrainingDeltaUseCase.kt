/*
 * Compares each word from the training repository with the stored user word of the same meaningId.
 * It collects a TrainingWordDelta for every word changed after the stored record, holding the
 * stored and current progress and whether the word counted as forgotten.
 */
package velbeno.words.training.domain.prepare

import java.util.Date

import javax.inject.Inject

import velbeno.words.training.data.db.WordCardTrainingRepo
import velbeno.words.training.data.db.WordsDbRepo
import velbeno.words.training.data.model.TrainingWordDelta

class TrainingDeltaUseCase@Inject constructor(private val trainingRepo: WordCardTrainingRepo, private val wordsDbRepo: WordsDbRepo) {
    fun getTrainingDelta(): ArrayList<TrainingWordDelta> {
        val now = Date()
        val deltas = ArrayList<TrainingWordDelta>()

        for (word in trainingRepo.sortedTrainingUserWordsNoRealm) {
            val userWord = wordsDbRepo.getUserWordReal(word.meaningId)

            var startProgress = 0.0
            // An epoch default means that, when there is no stored record or no stored timestamp,
            // any word with an updatedAt counts as changed.
            var startupdatedAt: Date? = Date(0)
            var wasForget = false

            if ( userWord != null) {
                startProgress = userWord.progress

                if ( userWord.updatedAt != null)
                    startupdatedAt = userWord.updatedAt

                if ( userWord.forgetDate != null) {
                    // A word counts as forgotten only if it is not known and its forget date had
                    // already passed when the scan started.
                    if ( !userWord.isKnown && now.after(userWord.forgetDate)) {
                        wasForget = true
                    }
                }
            }

            // Words without updatedAt are skipped, and so are equal timestamps, because before()
            // is strict.
            if (word.updatedAt != null && startupdatedAt!!.before(word.updatedAt)) {
                deltas.add(TrainingWordDelta(word.meaningId, word.text, word.translation, startProgress, word.progress, wasForget))
            }
        }

        return deltas
    }
}
