/*
 * Ties the talks category to its sync job and settings on top of DefaultSyncContract, which is
 * given the sync-metadata preferences. Each getter returns the injected instance unchanged, so
 * every caller shares the same job and settings.
 */
package com.velbeno.talks.domain.sync

import com.f2prateek.rx.preferences2.RxSharedPreferences
import javax.inject.Inject
import velbeno.words.core.di.qualifiers.ForSyncMetadata
import velbeno.words.sync_api.domain.DefaultSyncContract

class TalksSyncContract @Inject constructor(
    @ForSyncMetadata storagePreferences: RxSharedPreferences,
    private val job: TalksSyncJob,
    private val settings: TalksSyncCategorySettings
) : DefaultSyncContract<TalksSyncCategory>(storagePreferences) {

    override val category = TalksSyncCategory

    override fun getSyncJob(): TalksSyncJob {
        return job
    }

    override fun getSyncSettings(): TalksSyncCategorySettings {
        return settings
    }

}
