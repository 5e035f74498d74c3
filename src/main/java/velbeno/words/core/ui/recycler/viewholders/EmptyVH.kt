package velbeno.words.core.ui.recycler.viewholders

import android.view.View

/**
 * Holder of a row whose layout needs no data, such as a placeholder or a spinner.
 */
class EmptyVH(view: View) : BaseVH<Any>(view) {
    override fun bind(item: Any, position: Int, payloads: Set<String>) {}
}
