/*
 * switchMap starts a fresh cache read for every status and drops the previous cache stream.
 */
package velbeno.words.sync_api.domain.syncdata

import io.reactivex.Observable
import velbeno.words.sync_api.data.CategorySyncStatus
import velbeno.words.sync_api.data.DataWrapper
import velbeno.words.sync_api.data.Source
import velbeno.words.sync_api.data.SyncDataResult
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.sync_api.domain.SyncCategory

/**
 * Joins a category's sync status with the data cached for it: each status brings the cache (or
 * NoData while nothing is cached yet).
 */
abstract class BaseSyncDataUseCase<T : Any>(private val syncManager: CategorySyncManager) {

    abstract fun getCategory(): SyncCategory

    abstract fun hasCache(): Boolean

    abstract fun createCacheObservable(): Observable<T>

    fun createSyncDataObservable(): Observable<SyncDataResult<T>> =
        syncManager.subscribeToCategorySyncStatus(getCategory())
            .switchMap { status ->
                val source = if (status is CategorySyncStatus.Completed) Source.NETWORK else Source.CACHE
                // Checked again for every status, so data shows up once a sync has filled the
                // cache.
                if (hasCache()) {
                    createCacheObservable().map { SyncDataResult(source, status, DataWrapper.Data(source, it)) }
                } else {
                    Observable.just(SyncDataResult<T>(source, status, DataWrapper.NoData(source)))
                }
            }
}
