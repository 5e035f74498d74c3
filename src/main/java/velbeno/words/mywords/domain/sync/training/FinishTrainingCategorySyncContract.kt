package velbeno.words.mywords.domain.sync.training

import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Completable
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import velbeno.words.core.di.qualifiers.ForSyncMetadata
import velbeno.words.mywords.domain.sync.UpdateWordsUseCase
import velbeno.words.sync_api.data.CategorySyncSettings
import velbeno.words.sync_api.domain.DefaultSyncContract
import velbeno.words.sync_api.domain.lastSuccessSyncTime
import velbeno.words.sync_api.domain.sync.BaseCategorySyncJob
import velbeno.words.sync_api.domain.sync.CategorySyncJob
import velbeno.words.training.domain.sync.FinishTrainingCategorySyncCategory

/** Keeps my stored words up to date with the server, from the last successful sync on. */
@Singleton
class FinishTrainingCategorySyncContract @Inject constructor(
    @ForSyncMetadata storagePreferences: RxSharedPreferences,
    private val updateWordsUseCase: Provider<UpdateWordsUseCase>
) : DefaultSyncContract<FinishTrainingCategorySyncCategory>(storagePreferences) {

    override val category: FinishTrainingCategorySyncCategory = FinishTrainingCategorySyncCategory

    override fun getSyncJob(): CategorySyncJob<FinishTrainingCategorySyncCategory> =
        object : BaseCategorySyncJob<FinishTrainingCategorySyncCategory>() {
            override val category: FinishTrainingCategorySyncCategory = FinishTrainingCategorySyncCategory

            override fun createSyncCompletable(): Completable =
                updateWordsUseCase.get()(lastSuccessSyncTime()?.let { Date(it) })
        }

    override fun getSyncSettings(): CategorySyncSettings<FinishTrainingCategorySyncCategory> =
        object : CategorySyncSettings<FinishTrainingCategorySyncCategory> {
            override fun getSyncIntervalMilliseconds(): Long = SYNC_INTERVAL_MS
        }

    private companion object {
        const val SYNC_INTERVAL_MS = 60 * 60 * 1000L
    }
}
