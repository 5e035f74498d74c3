package velbeno.words.appcommon.domain.sync

import velbeno.words.sync_api.data.CategorySyncSettings
import velbeno.words.sync_api.domain.SyncCategory

/** The device's platform data the server keeps for the user (attribution id, languages, push id). */
object SomePlatformSyncCategory : SyncCategory

class SomePlatformSyncSettings : CategorySyncSettings<SomePlatformSyncCategory> {
    override fun getSyncIntervalMilliseconds(): Long = SYNC_INTERVAL_MS

    companion object {
        private const val SYNC_INTERVAL_MS = 24 * 60 * 60 * 1000L
    }
}
