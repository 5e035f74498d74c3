package velbeno.words.homework.domain.offline

/** Where the homework offline cache's background synchronization stands. */
enum class SyncState {
    NOT_RUNNING,
    RUNNING
}
