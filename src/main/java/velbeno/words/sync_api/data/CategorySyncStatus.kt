/*
 * Models a category sync as Idle, InProgress, Completed or Failed, with custom toString output for
 * logging.
 */
package velbeno.words.sync_api.data

sealed class CategorySyncStatus {

    object Idle : CategorySyncStatus() {
        override fun toString(): String = "CategorySyncStatus.Idle"
    }

    object InProgress : CategorySyncStatus() {
        override fun toString(): String = "CategorySyncStatus.InProgress"
    }

    object Completed : CategorySyncStatus() {
        override fun toString(): String = "CategorySyncStatus.Completed"
    }

    /**
     * Keeps the cause; toString places it on a new line after the status name.
     */
    data class Failed(val error: Throwable) : CategorySyncStatus() {
        override fun toString(): String = "CategorySyncStatus.Failed\n => $error"
    }
}
