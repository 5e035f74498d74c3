/*
 * Folds the feed category's sync statuses with scan, each step deciding from the list shown before
 * it. The seed, an empty list, is emitted first. distinctUntilChanged then drops repeats, such as
 * Idle or an unmatched InProgress returning the same list. onRetryClick starts the same category's
 * sync, whose statuses return through this stream.
 */
package velbeno.words.feed.ui.syncfailed

import io.reactivex.Observable
import java.io.IOException
import javax.inject.Inject
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.feed.data.model.SyncFailedBlock
import velbeno.words.feed.data.sync.FeedPostsSyncCategory
import velbeno.words.sync_api.data.CategorySyncStatus
import velbeno.words.sync_api.domain.CategorySyncManager

/**
 * The "sync failed" block after the feed's last sync failed: no connection or another error;
 * while a new sync runs it says so, and a sync that completes removes it.
 */
class SyncFailedProducer @Inject constructor(
    private val syncManager: CategorySyncManager
) : UnwidgetProducer {

    override fun observeData(): Observable<List<Any>> =
        syncManager.subscribeToCategorySyncStatus(FeedPostsSyncCategory)
            .scan(emptyList<Any>()) { shown, status ->
                val failed = shown.firstOrNull() as? SyncFailedBlock
                when (status) {
                    is CategorySyncStatus.Failed -> listOf(
                        if (status.error is IOException) SyncFailedBlock.NoInternetCompleted else SyncFailedBlock.LoadingFailedCompleted
                    )
                    // InProgress only turns a Completed block into its InProgress twin, e.g.
                    // NoInternetCompleted becomes NoInternetInProgress; an empty list or an
                    // InProgress block stays as it is.
                    CategorySyncStatus.InProgress -> when (failed) {
                        SyncFailedBlock.NoInternetCompleted -> listOf(SyncFailedBlock.NoInternetInProgress)
                        SyncFailedBlock.LoadingFailedCompleted -> listOf(SyncFailedBlock.LoadingFailedInProgress)
                        else -> shown
                    }
                    CategorySyncStatus.Completed -> emptyList()
                    // Idle changes nothing, so a shown block stays until a sync completes.
                    CategorySyncStatus.Idle -> shown
                }
            }
            .distinctUntilChanged()

    fun onRetryClick() {
        syncManager.startSyncForCategory(FeedPostsSyncCategory, true)
    }
}
