package velbeno.words.sync_api.domain.sync

import io.reactivex.Completable
import velbeno.words.sync_api.domain.SyncCategory

/**
 * The work that syncs one category.
 */
interface CategorySyncJob<Category : SyncCategory> {
    val category: Category

    fun sync(): Completable
}
