package velbeno.words.core.ui.syncable

import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.sync_api.ui.FeedSyncableState

/**
 * Unwidget of a synced feed block: it shows the states whose data type is [getDataType].
 */
abstract class NewSyncableBlockUnwidget<Producer : Any, Data> : SimpleUnwidget<Producer, FeedSyncableState<Data>>() {

    abstract fun getDataType(): Class<Data>

    override fun checkType(item: Any): Boolean =
        item is FeedSyncableState<*> && item.uiDataType == getDataType()
}
