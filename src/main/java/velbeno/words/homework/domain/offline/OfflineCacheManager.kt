package velbeno.words.homework.domain.offline

/** The homework offline cache: its synchronization in the background, and its removal. */
interface OfflineCacheManager {

    val synchronizationState: SyncState

    /** Schedules a synchronization of the cache, [delaySeconds] from now, once online. */
    fun enqueueCacheSynchronization(delaySeconds: Long)

    /** Stops the synchronization and forgets everything cached. */
    fun clearCache()
}
