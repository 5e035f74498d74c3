package velbeno.words.sync_api.ext

import io.reactivex.Completable
import velbeno.words.sync_api.data.CategorySyncStatus
import velbeno.words.sync_api.data.isTerminated
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.sync_api.domain.SyncCategory

/**
 * Starts a sync of the category and completes when it has ended, or fails with its error.
 */
fun CategorySyncManager.subscribeToCategoryWithStartSync(category: SyncCategory, force: Boolean): Completable =
    Completable.defer {
        startSyncForCategory(category, force)
        subscribeToCategorySyncStatus(category)
            .filter { it.isTerminated() }
            .firstOrError()
            .flatMapCompletable { status ->
                if (status is CategorySyncStatus.Failed) Completable.error(status.error) else Completable.complete()
            }
    }
