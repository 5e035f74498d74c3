/*
 * Tells, through the base class's sync-data stream, whether the sync category of
 * FinishTrainingCategorySyncContract has finished at least once.
 */
package velbeno.words.mywords.domain.feed

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.mywords.domain.sync.training.FinishTrainingCategorySyncContract
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.sync_api.domain.SyncCategory
import velbeno.words.sync_api.domain.syncdata.BaseSyncDataUseCase
import velbeno.words.sync_api.domain.syncedAtLeastOnce

/** Whether my words (the dictionary on the device) have been loaded from the server at least once. */
class FeedDictionaryLoadCheckUseCase @Inject constructor(
    syncManager: CategorySyncManager,
    private val contract: FinishTrainingCategorySyncContract
) : BaseSyncDataUseCase<Boolean>(syncManager) {

    override fun getCategory(): SyncCategory = contract.category

    /**
     * The cache counts as present from the contract's first completed sync on.
     */
    override fun hasCache(): Boolean = contract.syncedAtLeastOnce()

    /**
     * The cached value carries nothing but its presence, so it is always true and the answer comes
     * from hasData.
     */
    override fun createCacheObservable(): Observable<Boolean> = Observable.just(true)

    fun observeDictionaryLoaded(): Observable<Boolean> = createSyncDataObservable().map { it.hasData }
}
