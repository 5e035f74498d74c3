package velbeno.words.core.ui.unwidget

import android.view.View
import velbeno.words.core.ui.recycler.viewholders.BaseVH

/**
 * Unwidget of one row kind: items that pass [checkType] are shown in [layoutId] by the holder from
 * [createVH], under the view type [getTypeId].
 */
abstract class SimpleUnwidget<Producer : Any, Data> : Unwidget<Producer>() {

    abstract fun checkType(item: Any): Boolean

    abstract fun layoutId(): Int

    abstract fun createVH(view: View): BaseVH<Data>

    /**
     * The layout id is unique among layouts, so it serves as the view type by default.
     */
    open fun getTypeId(): Int = layoutId()

    override fun convertItemType(item: Any): Int? = if (checkType(item)) getTypeId() else null

    override fun getLayoutId(viewType: Int): Int? = if (viewType == getTypeId()) layoutId() else null

    override fun getHolder(view: View, viewType: Int): BaseVH<*>? =
        if (viewType == getTypeId()) createVH(view) else null
}
