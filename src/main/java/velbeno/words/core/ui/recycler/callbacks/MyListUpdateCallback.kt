/*
 * Forwards each change a diff reports, such as a DiffUtil result, to the matching RecyclerView
 * range notification, so only the affected rows are rebound and animated.
 */
package velbeno.words.core.ui.recycler.callbacks

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

/**
 * Hands the changes of a list diff to the adapter as item notifications.
 */
class MyListUpdateCallback(private val adapter: RecyclerView.Adapter<*>) : ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) = adapter.notifyItemRangeInserted(position, count)

    override fun onRemoved(position: Int, count: Int) = adapter.notifyItemRangeRemoved(position, count)

    override fun onMoved(fromPosition: Int, toPosition: Int) = adapter.notifyItemMoved(fromPosition, toPosition)

    /**
     * The payload passes through unchanged, for example a Set<String> from BaseDiffCallback, and
     * reaches the adapter's onBindViewHolder payload list.
     */
    override fun onChanged(position: Int, count: Int, payload: Any?) =
        adapter.notifyItemRangeChanged(position, count, payload)
}
