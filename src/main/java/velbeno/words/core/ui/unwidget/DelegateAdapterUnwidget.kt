package velbeno.words.core.ui.unwidget

import android.view.View
import velbeno.words.core.ui.recycler.viewholders.BaseVH

/**
 * One part of an [UnwidgetAdapter]: it claims the items and view types it knows and returns null
 * for all others.
 */
interface DelegateAdapterUnwidget {
    fun convertItemType(item: Any): Int?

    fun getLayoutId(viewType: Int): Int?

    fun getHolder(view: View, viewType: Int): BaseVH<*>?
}
