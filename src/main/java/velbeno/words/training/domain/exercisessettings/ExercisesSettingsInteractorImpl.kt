/*
 * Loads, edits and saves exercise settings that live in two stores: the writing, listening, image
 * choice, voice choice and irregular verbs toggles in ExercisesSetPreferences, and a daily
 * exercise count and training duration in TrainingSettingsPreferences, which also holds a synced
 * flag. getSettings first pushes unsynced local changes through SyncExerciseWithServerUseCase,
 * then fetches server settings, stores them locally and builds an ExerciseSettingModel. If either
 * step fails, it emits a model built from local values and then an error. The selection handlers
 * clear the synced flag when a value changes, and onSaveExercises asks CategorySyncManager to sync
 * while that flag is false. The companion converts between server word counts, durations in
 * seconds and TrainingSize values.
 */
package velbeno.words.training.domain.exercisessettings

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import velbeno.words.core.data.network.exceptions.BadRequestException
import velbeno.words.logic.utils.estimateWordCardsCountForTraining
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.training.data.model.exception.LoadSettingsError
import velbeno.words.training.data.model.exception.SaveSettingsError
import velbeno.words.training.data.model.network.ExerciseSettingModel
import velbeno.words.training.data.model.network.TrainingSize
import velbeno.words.training.data.network.TrainingApi
import velbeno.words.words_data.data.preferences.ExercisesSetPreferences
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ExercisesSettingsInteractorImpl @Inject constructor(
    private val preferences: TrainingSettingsPreferences,
    private val devicePreference: ExercisesSetPreferences,
    private val wordsApi: TrainingApi,
    private val syncExercise: SyncExerciseWithServerUseCase,
    private val syncManager: CategorySyncManager
) : ExercisesSettingsInteractor {

    override fun getSettings(): Observable<ExerciseSettingModel> {
        // The five toggles are read when getSettings is called, not on subscription, so every
        // model the returned stream emits carries these values, including the fallback one.
        val listen = devicePreference.isListeningTrainingsEnabled()
        val write = devicePreference.isWritingTrainingsEnabled()
        val imageChoice = devicePreference.isImageChoiceTrainingsEnabled()
        val voiceChoice = devicePreference.isVoiceChoiceTrainingsEnabled()
        val irregularVerbs = devicePreference.isIrregularVerbsEnabled()

        val sharedObservable = wordsApi.getExerciseSettings()
            .doOnSuccess {
                preferences.exerciseCount = it.dailyExerciseCount
                // The server sends a word count, not a duration, so it is mapped back to a
                // TrainingSize duration before it is stored. The model's trainingSize is then
                // derived from that stored duration.
                preferences.setTrainingDurationWithoutSync(convertWordsCountToDurationInSec(it.wordsInExerciseCount))
            }
            .map {
                ExerciseSettingModel(
                    dailyExerciseCount = it.dailyExerciseCount,
                    enableWriting = write,
                    enableListening = listen,
                    enableImageChoice = imageChoice,
                    enableVoiceChoice = voiceChoice,
                    enableIrregularVerbs = irregularVerbs,
                    trainingSize = convertDurationToTrainingSet(preferences.trainingDuration)
                )
            }
            .toObservable()

        if (preferences.isExerciseSettingsSynced) {
            // при ошибке загрузки отдаём локальные настройки и затем ошибку
            return sharedObservable.onErrorResumeNext { throwable: Throwable ->
                getObservableError(listen, write, imageChoice, voiceChoice, irregularVerbs, throwable)
            }
        } else {
            // The sync Completable emits no items, so on success toObservable is empty and
            // switchIfEmpty loads from the server. A BadRequestException counts as success, and
            // any other sync error becomes SaveSettingsError. A later load error becomes
            // LoadSettingsError in getObservableError.
            return syncExercise()
                //игнорируем ошибку на сервере
                .onErrorComplete { it is BadRequestException }
                //ошибку синхронизации отдаём как SaveSettingsError
                .onErrorResumeNext { Completable.error(SaveSettingsError()) }
                .toObservable<ExerciseSettingModel>()
                .switchIfEmpty(sharedObservable)
                .onErrorResumeNext { throwable: Throwable ->
                    getObservableError(listen, write, imageChoice, voiceChoice, irregularVerbs, throwable)
                }
        }
    }

    /**
     * Builds the fallback stream from the locally stored count and duration plus the toggle
     * snapshot taken by the caller.
     */
    private fun getObservableError(
        listen: Boolean, write: Boolean, imageChoice: Boolean, voiceChoice: Boolean,
        irregularVerbs: Boolean, throwable: Throwable
    ): ObservableSource<ExerciseSettingModel> {
        val exercise = ExerciseSettingModel(
            dailyExerciseCount = preferences.exerciseCount,
            enableWriting = write,
            enableListening = listen,
            enableImageChoice = imageChoice,
            enableVoiceChoice = voiceChoice,
            enableIrregularVerbs = irregularVerbs,
            trainingSize = convertDurationToTrainingSet(preferences.trainingDuration)
        )

        // SaveSettingsError passes through unchanged. Every other error, network ones included, is
        // reported as LoadSettingsError, so the original cause is dropped.
        val error =
            throwable as? SaveSettingsError
                ?: LoadSettingsError()

        // The subscriber gets the local model at once and the error about 200 ms later.
        // Observable.timer runs on RxJava's computation scheduler by default, so the error arrives
        // on that thread.
        return Observable.just(exercise)
            .mergeWith(
                // ошибка приходит через 200 мс после локальной модели
                Observable.timer(200, TimeUnit.MILLISECONDS)
                    .concatMap { Observable.error<ExerciseSettingModel>(error) }
            )
    }

    override fun onExercisesPerDaySelected(exercisesPerDay: Int) {
        // Picking the stored value again does nothing, so the synced flag stays set and saving
        // triggers no sync.
        if (preferences.exerciseCount != exercisesPerDay) {
            preferences.isExerciseSettingsSynced = false
            preferences.exerciseCount = exercisesPerDay
        }
    }

    override fun onExercisesSizeSelected(trainingSize: TrainingSize) {
        // The comparison is made on seconds, so a size whose duration equals the stored one counts
        // as unchanged.
        val second = trainingSize.durationSecond
        if (preferences.trainingDuration != second) {
            preferences.isExerciseSettingsSynced = false
            preferences.setTrainingDurationWithoutSync(second)
        }
    }

    /**
     * The writing, listening, image choice and voice choice toggles are kept only in device
     * preferences and never clear the synced flag.
     */
    override fun onCheckedWriting(isChecked: Boolean) {
        devicePreference.setWritingTrainingsEnabled(isChecked)
    }

    override fun onCheckedListening(isChecked: Boolean) {
        devicePreference.setListeningTrainingsEnabled(isChecked)
    }

    override fun onCheckedImageChoice(isChecked: Boolean) {
        devicePreference.setImageChoiceTrainingsEnabled(isChecked)
    }

    override fun onCheckedVoiceChoice(isChecked: Boolean) {
        devicePreference.setVoiceChoiceTrainingsEnabled(isChecked)
    }

    override fun onChangedIrregularVerbs(on: Boolean) {
        val pref = devicePreference.irregularVerbsPref
        // The synced flag is cleared only when pref.get() and isIrregularVerbsEnabled() disagree,
        // whatever the value of on. The value on is written in every case by the line after the
        // if.
        if (pref.get() != devicePreference.isIrregularVerbsEnabled()) {
            preferences.isExerciseSettingsSynced = false
            pref.set(on)
        }
        pref.set(on)
    }

    override fun onSaveExercises() {
        if (!preferences.isExerciseSettingsSynced) {
            // When the settings are already synced, nothing is started.
            syncManager.startSync(true)
        }
    }

    companion object {

        fun getCardsCount(duration: Int): Int = estimateWordCardsCountForTraining(duration)

        private const val MAGIC_DIV_BY_ANDREY = 3

        /**
         * Returns the duration of the first size whose word count is above wordsCount, using the
         * midpoint to the next size as the cut-off. Word counts are estimated cards divided by 3.
         * For example, with 30 and 60 cards for two neighbouring sizes, the words are 10 and 20
         * and the cut-off is 15: 14 words give the first size's duration, while 15 move on. Counts
         * past every cut-off give LARGE.
         */
        fun convertWordsCountToDurationInSec(wordsCount: Int): Int {
            val trainingSets = TrainingSize.values()

            for (i in 0 until trainingSets.size - 1) {
                val set = trainingSets[i]

                val cardsCount = getCardsCount(set.durationSecond)

                val expectedWords = cardsCount / MAGIC_DIV_BY_ANDREY
                val currentWords = expectedWords
                if (wordsCount < currentWords) return set.durationSecond

                val nextSet = trainingSets[i + 1]
                val nextCardsCount = getCardsCount(nextSet.durationSecond)

                val nextExpectedWords = nextCardsCount / MAGIC_DIV_BY_ANDREY
                val nextCurrentWords = (currentWords + nextExpectedWords) / 2

                if (wordsCount < nextCurrentWords) return set.durationSecond
            }

            return TrainingSize.LARGE.durationSecond
        }

        /**
         * Applies the same midpoint rule to seconds. With neighbouring durations 300 and 600, 449
         * gives the first size and 450 moves on. A duration past the last midpoint returns LARGE.
         */
        fun convertDurationToTrainingSet(trainingDuration: Int): TrainingSize {
            val trainingSets = TrainingSize.values()
            for (i in 0 until trainingSets.size - 1) {
                val currentSet = trainingSets[i]
                if (trainingDuration < currentSet.durationSecond) return currentSet

                val nextSet = trainingSets[i + 1]
                val nextValue = (currentSet.durationSecond + nextSet.durationSecond) / 2
                if (trainingDuration < nextValue) return currentSet
            }

            return TrainingSize.LARGE
        }
    }
}
