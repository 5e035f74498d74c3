/*
 * Registers the platform sync category with the sync framework as one shared instance, pairing it
 * with its job and a daily interval. The base contract keeps its sync metadata in the
 * ForSyncMetadata preferences.
 */
package velbeno.words.appcommon.domain.sync

import com.f2prateek.rx.preferences2.RxSharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.core.di.qualifiers.ForSyncMetadata
import velbeno.words.sync_api.data.CategorySyncSettings
import velbeno.words.sync_api.domain.DefaultSyncContract
import velbeno.words.sync_api.domain.sync.CategorySyncJob

@Singleton
class SomePlatformSyncContract @Inject constructor(
    @ForSyncMetadata storagePreferences: RxSharedPreferences,
    private val job: SomePlatformSyncJob
) : DefaultSyncContract<SomePlatformSyncCategory>(storagePreferences) {

    override val category: SomePlatformSyncCategory = SomePlatformSyncCategory

    override fun getSyncJob(): CategorySyncJob<SomePlatformSyncCategory> = job

    /**
     * Creates a new settings object on each call; it holds no state beyond the 24-hour interval.
     */
    override fun getSyncSettings(): CategorySyncSettings<SomePlatformSyncCategory> = SomePlatformSyncSettings()
}
