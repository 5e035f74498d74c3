package velbeno.words.sync_api.ui

/**
 * What a synced feed block shows: a placeholder while loading, its data, or nothing (the block
 * is hidden). uiDataType picks the view that renders it.
 */
sealed class FeedSyncableState<out T>(open val uiDataType: Class<out T>) {

    data class Loading<out T>(override val uiDataType: Class<out T>) : FeedSyncableState<T>(uiDataType)

    data class Success<out T>(val data: T, override val uiDataType: Class<out T>) : FeedSyncableState<T>(uiDataType)

    data class None<out T>(override val uiDataType: Class<out T>) : FeedSyncableState<T>(uiDataType)
}
