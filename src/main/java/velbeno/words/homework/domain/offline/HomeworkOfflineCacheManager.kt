/*
 * Reports the synchronization state only from whether the online work scheduler has a work
 * pending. Enqueuing passes the delay, in seconds, to that scheduler. Clearing cancels the pending
 * work before emptying the storage's categories and media items.
 */
package velbeno.words.homework.domain.offline

import com.velbeno.vimbox_hw.data.offline.OfflineCacheStorage
import javax.inject.Inject
import velbeno.utils.ReusableClosable
import velbeno.words.homework.domain.offline.background.OnlineWorkScheduler

/** The homework offline cache, synchronized by a background work while the device is online. */
class HomeworkOfflineCacheManager @Inject constructor(
    private val storage: ReusableClosable<OfflineCacheStorage>,
    private val onlineWorkScheduler: OnlineWorkScheduler
) : OfflineCacheManager {

    override val synchronizationState: SyncState
        get() = if (onlineWorkScheduler.isScheduled) SyncState.RUNNING else SyncState.NOT_RUNNING

    override fun enqueueCacheSynchronization(delaySeconds: Long) = onlineWorkScheduler.schedule(delaySeconds)

    override fun clearCache() {
        // It cancels first so that no scheduled sync stays pending while the storage is emptied.
        onlineWorkScheduler.cancel()
        storage.use {
            it.removeCategories()
            it.removeMediaItems()
        }
    }
}
