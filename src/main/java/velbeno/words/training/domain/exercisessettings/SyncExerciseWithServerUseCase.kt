/*
 * Uploads the locally edited daily exercise count and a word count derived from the training
 * duration, and marks the settings as synced once the upload completes. The word count is the
 * estimated card count divided by 3, clamped to the range 10 to 50.
 */
package velbeno.words.training.domain.exercisessettings

import io.reactivex.Completable
import velbeno.words.core.data.network.exceptions.BadRequestException
import velbeno.words.logic.utils.estimateWordCardsCountForTraining
import velbeno.words.training.data.model.network.ExerciseSettingEntity
import velbeno.words.training.data.network.TrainingApi
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences
import javax.inject.Inject

class SyncExerciseWithServerUseCase @Inject constructor(
    private val preferences: TrainingSettingsPreferences,
    private val wordsApi: TrainingApi
) {

    operator fun invoke(): Completable {
        // The flag and the entity are read when invoke is called, not on subscription, so a
        // Completable that is subscribed later still sends the values from call time.
        if (preferences.isExerciseSettingsSynced) return Completable.complete()
        val entity =
            ExerciseSettingEntity(preferences.exerciseCount, getWordCount())
        return wordsApi.updateExerciseSettings(entity)
            .onErrorResumeNext { throwable ->
                when (throwable) {
                    is BadRequestException -> {
                        // повторяем запрос, ошибку повторного запроса игнорируем
                        wordsApi.updateExerciseSettings(entity).onErrorComplete()
                    }
                    else -> {
                        // Any other error propagates and leaves the synced flag false.
                        Completable.error(throwable)
                    }
                }
            }
            .doOnComplete {
                preferences.isExerciseSettingsSynced = true
            }
    }

    /**
     * For example, 90 estimated cards give 30 words; 300 cards give 100, which is capped to 50; 20
     * cards give 6, which is raised to 10.
     */
    private fun getWordCount(): Int =
        (estimateWordCardsCountForTraining(preferences.trainingDuration) / MAGIC_DIV_BY_ANDREY)
            .coerceAtMost(MAX_WORD_COUNT)
            .coerceAtLeast(MIN_WORD_COUNT)

    companion object {

        const val MAGIC_DIV_BY_ANDREY = 3

        const val MAX_WORD_COUNT = 50

        const val MIN_WORD_COUNT = 10
    }
}
