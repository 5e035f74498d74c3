package velbeno.words.sync_api.domain

import velbeno.words.sync_api.data.CategoryMetadataStorage
import velbeno.words.sync_api.data.CategorySyncSettings
import velbeno.words.sync_api.domain.sync.CategorySyncJob

/**
 * Ties a category to its job, its settings and its stored metadata. The app binds each contract
 * into Set<SyncContract<*>>, which CategorySyncManager runs.
 */
interface SyncContract<Category : SyncCategory> {
    val category: Category

    val metadataStorage: CategoryMetadataStorage<Category>

    fun getSyncJob(): CategorySyncJob<Category>

    fun getSyncSettings(): CategorySyncSettings<Category>
}

/**
 * The time of the last successful sync, or null when the category was never synced.
 */
fun SyncContract<*>.lastSuccessSyncTime(): Long? =
    metadataStorage.metadataInfo.get().lastSyncTimeMilliseconds.takeIf { it >= 0 }

fun SyncContract<*>.syncedAtLeastOnce(): Boolean = lastSuccessSyncTime() != null

/**
 * Not forced, a category is synced when it never was or when its interval has passed.
 */
fun SyncContract<*>.isSyncDue(now: Long): Boolean {
    val last = lastSuccessSyncTime() ?: return true
    return now - last >= getSyncSettings().getSyncIntervalMilliseconds()
}
