/*
 * Registers the enabled-features sync with the sync manager: EnabledFeaturesJob does the work, and
 * the category's sync metadata lives in the ForSyncMetadata preferences.
 */
package velbeno.words.profilestudent.domain.sync.enabledfeatures

import com.f2prateek.rx.preferences2.RxSharedPreferences
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.core.di.qualifiers.ForSyncMetadata
import velbeno.words.sync_api.data.CategorySyncSettings
import velbeno.words.sync_api.domain.DefaultSyncContract
import velbeno.words.sync_api.domain.sync.CategorySyncJob

/**
 * A singleton, so every caller gets the same contract and the same injected job.
 */
@Singleton
class EnabledFeaturesSyncContract @Inject constructor(
    @ForSyncMetadata storagePreferences: RxSharedPreferences,
    private val job: EnabledFeaturesJob
) : DefaultSyncContract<EnabledFeaturesSyncCategory>(storagePreferences) {

    override val category: EnabledFeaturesSyncCategory = EnabledFeaturesSyncCategory

    override fun getSyncJob(): CategorySyncJob<EnabledFeaturesSyncCategory> = job

    override fun getSyncSettings(): CategorySyncSettings<EnabledFeaturesSyncCategory> = object : CategorySyncSettings<EnabledFeaturesSyncCategory> {
        // One hour, 3 600 000 ms, the same interval the products sync uses.
        override fun getSyncIntervalMilliseconds(): Long = TimeUnit.HOURS.toMillis(1)
    }
}
