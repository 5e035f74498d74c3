/*
 * Registers the after-login sync category with the sync framework and keeps its metadata in the
 * sync-metadata preferences. It returns the injected job, and a new settings object on each call.
 */
package velbeno.words.punchsocial.domain.sync

import com.f2prateek.rx.preferences2.RxSharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.core.di.qualifiers.ForSyncMetadata
import velbeno.words.sync_api.domain.DefaultSyncContract

@Singleton
class PunchAfterLoginSyncContract @Inject constructor(
    @ForSyncMetadata storagePreferences: RxSharedPreferences,
    private val job: PunchAfterLoginSyncJob
) : DefaultSyncContract<PunchAfterLoginSyncCategory>(
    storagePreferences
) {

    override val category = PunchAfterLoginSyncCategory

    override fun getSyncJob() = job

    override fun getSyncSettings() = PunchAfterLoginSyncSettings()
}
