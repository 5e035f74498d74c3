package velbeno.words.sync_api.data

import velbeno.words.sync_api.domain.SyncCategory

/**
 * How often a category is synced again when a sync is not forced.
 */
interface CategorySyncSettings<Category : SyncCategory> {
    fun getSyncIntervalMilliseconds(): Long
}
