/*
 * Bundles a sync status, its source and the wrapped data.
 */
package velbeno.words.sync_api.data

data class SyncDataResult<T : Any>(
        val source: Source,
        val progress: CategorySyncStatus,
        val data: DataWrapper<T>
) {
    /**
     * True only when data is the Data variant.
     */
    val hasData get() = data is DataWrapper.Data
}
