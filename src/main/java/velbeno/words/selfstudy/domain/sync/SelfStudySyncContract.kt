/*
 * Registers self-study with DefaultSyncContract by linking its category to SelfStudySyncJob and to
 * SelfStudySyncSettings. Sync metadata goes into the ForSyncMetadata preferences that are passed
 * to the base class.
 */
package velbeno.words.selfstudy.domain.sync

import com.f2prateek.rx.preferences2.RxSharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.core.di.qualifiers.ForSyncMetadata
import velbeno.words.sync_api.data.CategorySyncSettings
import velbeno.words.sync_api.domain.DefaultSyncContract
import velbeno.words.sync_api.domain.sync.CategorySyncJob

@Singleton
class SelfStudySyncContract @Inject constructor(
    @ForSyncMetadata storagePreferences: RxSharedPreferences,
    private val job: SelfStudySyncJob
) : DefaultSyncContract<SelfStudySyncCategory>(storagePreferences) {

    /**
     * Created once per contract, and the contract is a Singleton, so every caller gets the same
     * settings.
     */
    private val settings = SelfStudySyncSettings()

    override val category: SelfStudySyncCategory = SelfStudySyncCategory

    override fun getSyncJob(): CategorySyncJob<SelfStudySyncCategory> = job

    override fun getSyncSettings(): CategorySyncSettings<SelfStudySyncCategory> = settings
}
