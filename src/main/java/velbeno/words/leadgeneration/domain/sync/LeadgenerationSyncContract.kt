/*
 * Registers the recommendation sync with the shared sync machinery. It names the category, hands
 * over the job and sets the interval, and the base class receives the sync-metadata preferences.
 */
package velbeno.words.leadgeneration.domain.sync

import com.f2prateek.rx.preferences2.RxSharedPreferences
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.core.di.qualifiers.ForSyncMetadata
import velbeno.words.sync_api.data.CategorySyncSettings
import velbeno.words.sync_api.domain.DefaultSyncContract
import velbeno.words.sync_api.domain.sync.CategorySyncJob

@Singleton
class LeadgenerationSyncContract @Inject constructor(
    @ForSyncMetadata storagePreferences: RxSharedPreferences,
    private val job: LeadgenerationSyncJob
) : DefaultSyncContract<LeadgenerationSyncCategory>(storagePreferences) {

    override val category: LeadgenerationSyncCategory = LeadgenerationSyncCategory

    /**
     * Built once per instance, and since the contract is a singleton, every call returns the same
     * settings object.
     */
    private val settings = object : CategorySyncSettings<LeadgenerationSyncCategory> {
        // One hour, 3,600,000 ms, between syncs of this category.
        override fun getSyncIntervalMilliseconds(): Long = TimeUnit.HOURS.toMillis(1)
    }

    override fun getSyncJob(): CategorySyncJob<LeadgenerationSyncCategory> = job

    override fun getSyncSettings(): CategorySyncSettings<LeadgenerationSyncCategory> = settings
}
