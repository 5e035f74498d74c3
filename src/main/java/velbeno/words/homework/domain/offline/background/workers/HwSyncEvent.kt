package velbeno.words.homework.domain.offline.background.workers

/** The steps of a homework offline-cache sync, as its listeners see them. */
enum class HwSyncEvent {
    SYNC_STARTED,
    SYNC_SUCCEED,
    SYNC_FAILED
}
