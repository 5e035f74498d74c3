/*
 * Reports Int.MAX_VALUE rows whenever it has items and maps each position back to a real item with
 * toReadPosition, so the items repeat while scrolling. Assigning a new list rebinds every row.
 */
package velbeno.words.core.ui.recycler.cardrecycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.core.ui.recycler.viewholders.BaseVH

/**
 * Shows its items over and over, for a [LoopRecyclerView].
 */
abstract class LoopAdapter<T, VH : BaseVH<T>> : RecyclerView.Adapter<VH>(), CanLoop {

    var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override val realItemCount: Int
        get() = items.size

    protected abstract fun getHolder(view: View): VH

    protected abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        getHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        // With 3 items, position 7 gives 7 % 3 = 1, which is the second item.
        val item = items[toReadPosition(position)]
        holder.itemView.tag = item
        // bind receives the looping adapter position, not the index of the distinct item.
        holder.bind(item, position, emptySet())
    }

    /**
     * An empty list reports 0 rows, so nothing is bound. Otherwise toReadPosition would return 0
     * and index into the empty list.
     */
    override fun getItemCount(): Int = if (items.isEmpty()) 0 else Int.MAX_VALUE
}
