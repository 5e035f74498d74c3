package velbeno.words.core.ui.recycler.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH

/**
 * Adapter of one row kind: every item of type T is shown in the same layout by the same holder.
 */
abstract class SimpleBaseAdapter<T, VH : BaseVH<T>> : RecyclerView.Adapter<VH>() {

    private val itemList: MutableList<T> = ArrayList(0)

    /**
     * Assigning copies the list, as setItems does.
     */
    var items: List<T>
        get() = itemList
        @JvmName("assignItems")
        set(value) = setItems(value)

    private var onClick: ItemListener<T>? = null
    private var onLongClick: ItemListener<T>? = null

    protected abstract fun getLayoutId(): Int

    protected abstract fun getHolder(view: View): VH

    fun setOnClick(listener: ItemListener<T>?) {
        onClick = listener
        notifyDataSetChanged()
    }

    fun setOnLongClick(listener: ItemListener<T>?) {
        onLongClick = listener
        notifyDataSetChanged()
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter.
     */
    open fun setItems(items: List<T>) {
        itemList.clear()
        itemList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        getHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        val item = itemList[position]
        holder.itemView.tag = item
        // A null listener leaves the holder's own one in place.
        holder.setListeners(holder.itemView, onClick, onLongClick)
        @Suppress("UNCHECKED_CAST")
        holder.bind(item, position, (payloads.firstOrNull() as? Set<String>) ?: emptySet())
    }

    override fun getItemCount(): Int = itemList.size
}
