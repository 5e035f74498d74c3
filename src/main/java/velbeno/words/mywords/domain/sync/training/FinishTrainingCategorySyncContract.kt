/*
 * Defines the finished-training sync category: a job that runs five steps in a fixed order, and a
 * one-hour interval between runs. The chain stops at the first step that fails, so the steps after
 * it do not run, and the update is not attempted after a failed send.
 */
package velbeno.words.mywords.domain.sync.training

import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Completable
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import velbeno.words.core.di.qualifiers.ForSyncMetadata
import velbeno.words.mywords.domain.sync.CustomWordsetsUseCase
import velbeno.words.mywords.domain.sync.UpdateWordsUseCase
import velbeno.words.mywords.domain.sync.exercise.UncompletedExercisesDataSyncUseCase
import velbeno.words.sync_api.data.CategorySyncSettings
import velbeno.words.sync_api.domain.DefaultSyncContract
import velbeno.words.sync_api.domain.lastSuccessSyncTime
import velbeno.words.sync_api.domain.sync.BaseCategorySyncJob
import velbeno.words.sync_api.domain.sync.CategorySyncJob
import velbeno.words.training.domain.exercisessettings.SyncExerciseWithServerUseCase
import velbeno.words.training.domain.sync.FinishTrainingCategorySyncCategory
import velbeno.words.training.domain.sync.SendTrainingEventsUseCase

/**
 * Sends what this device changed (my exercise settings, the daily exercises finished, my trainings' answers), then
 * keeps my stored words up to date with the server, from the last successful sync on, and finds my wordset of
 * irregular verbs among them.
 */
@Singleton
class FinishTrainingCategorySyncContract @Inject constructor(
    @ForSyncMetadata storagePreferences: RxSharedPreferences,
    private val updateWordsUseCase: Provider<UpdateWordsUseCase>,
    private val syncExerciseSettings: Provider<SyncExerciseWithServerUseCase>,
    private val sendFinishedExercises: Provider<UncompletedExercisesDataSyncUseCase>,
    private val sendTrainingEvents: Provider<SendTrainingEventsUseCase>,
    private val customWordsets: Provider<CustomWordsetsUseCase>
) : DefaultSyncContract<FinishTrainingCategorySyncCategory>(storagePreferences) {

    override val category: FinishTrainingCategorySyncCategory = FinishTrainingCategorySyncCategory

    /**
     * A new job object is built on each call, and each step's use case is taken from its Provider
     * only then.
     */
    override fun getSyncJob(): CategorySyncJob<FinishTrainingCategorySyncCategory> =
        object : BaseCategorySyncJob<FinishTrainingCategorySyncCategory>() {
            // The job repeats the contract's category, so the two must stay the same object.
            override val category: FinishTrainingCategorySyncCategory = FinishTrainingCategorySyncCategory

            // The local changes are sent before UpdateWordsUseCase makes the store match the
            // server, so finished exercises are already on the server when it is read. defer reads
            // lastSuccessSyncTime only when that step starts, and with no earlier success the time
            // is null and every word is fetched. customWordsets runs last because it reads the
            // wordsets just stored.
            override fun createSyncCompletable(): Completable =
                syncExerciseSettings.get()()
                    .andThen(sendFinishedExercises.get()())
                    .andThen(sendTrainingEvents.get()())
                    .andThen(Completable.defer { updateWordsUseCase.get()(lastSuccessSyncTime()?.let { Date(it) }) })
                    .andThen(customWordsets.get().addCustomWordsets())
        }

    override fun getSyncSettings(): CategorySyncSettings<FinishTrainingCategorySyncCategory> =
        object : CategorySyncSettings<FinishTrainingCategorySyncCategory> {
            override fun getSyncIntervalMilliseconds(): Long = SYNC_INTERVAL_MS
        }

    private companion object {
        /**
         * 60 × 60 × 1000 = 3,600,000 ms, one hour.
         */
        const val SYNC_INTERVAL_MS = 60 * 60 * 1000L
    }
}
