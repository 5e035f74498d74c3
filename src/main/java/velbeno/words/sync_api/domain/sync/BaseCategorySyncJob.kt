package velbeno.words.sync_api.domain.sync

import io.reactivex.Completable
import velbeno.words.sync_api.domain.SyncCategory

/**
 * A job whose sync is built anew from createSyncCompletable on each run.
 */
abstract class BaseCategorySyncJob<Category : SyncCategory> : CategorySyncJob<Category> {

    abstract fun createSyncCompletable(): Completable

    override fun sync(): Completable = Completable.defer { createSyncCompletable() }
}
