/*
 * Base adapter for lists that mix view types. Subclasses map each item to a view type, a layout
 * and a BaseVH. setItems either replaces the whole list or, when a diff callback exists and the
 * list is under a size limit, computes a DiffUtil result against the old list and dispatches it.
 * Binding always goes through the payload overload, which tags the item view with its item and
 * passes a set of changed keys.
 */
package velbeno.words.core.ui.recycler.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.core.data.model.LazyMutable
import velbeno.words.core.ui.recycler.callbacks.IDiffCallback
import velbeno.words.core.ui.recycler.callbacks.MyListUpdateCallback
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ext.cast

abstract class MultiViewBaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned copy of the current list; it is refilled in place and never replaced.
     */
    protected val items: MutableList<Any> = ArrayList(0)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is cast to BaseVH, so getHolder must return that type for all view types.
        onBindViewHolder(holder as BaseVH<*>, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder as BaseVH<*>, position, payloads as List<Any>)
    }

    /**
     * From 1000 items upward, setItems skips diffing and does a full refresh.
     */
    private val noAnimationsThreshold = 1000 // больше не будем анимировать списки
    /**
     * The initializer calls createDiffCallback, which returns null unless a subclass overrides it,
     * and null turns diffing off.
     */
    protected var diffCallback: IDiffCallback<Any>? by LazyMutable { this.createDiffCallback() }
    protected var updateCallback: ListUpdateCallback? by LazyMutable { MyListUpdateCallback(this) }

    protected open fun createDiffCallback(): IDiffCallback<Any>? = null

    open val isEmpty: Boolean
        get() = items.isEmpty()

    protected abstract fun getHolder(view: View, viewType: Int): BaseVH<*>

    protected abstract fun getLayoutId(viewType: Int): Int

    protected abstract fun convertItemType(value: Any): Int

    /**
     * Listeners are attached once, when the holder is created, and not on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH<*> =
            LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false).let { view ->
                getHolder(view, viewType).also { holder ->
                    holder.cast<BaseVH<Any>>().setListeners(view, null, null)
                }
            }

    override fun getItemViewType(position: Int) = convertItemType(getItem(position))

    open fun onBindViewHolder(holder: BaseVH<*>, position: Int) {}

    open fun onBindViewHolder(holder: BaseVH<*>, position: Int, payloads: List<Any>) {
        val item = getItem(position)
        // Tagging the item view with its item lets click handlers read it back from the view.
        holder.itemView.tag = item

        // Only the first payload is used, and it must be a Set<String>; with no payloads the
        // holder gets an empty set, meaning a full bind.
        holder.cast<BaseVH<Any>>().bind(item, position, if (payloads.isEmpty()) emptySet() else payloads[0].cast<Set<String>>())
    }

    open fun getItem(pos: Int): Any = items[pos]

    override fun getItemCount(): Int = items.size

    open fun setItems(items: List<Any>) {
        // Copied to locals so that the null checks below smart-cast.
        val diffCallback = this.diffCallback
        val updateCallback = this.updateCallback

        // For example, 1200 new items, or no diff callback, means the list is replaced and the
        // whole list is refreshed.
        if (diffCallback == null || items.size >= noAnimationsThreshold) {
            setAndCopyItems(items)
            notifyDataSetChanged()
        } else {
            // The callback is given the old list before it is replaced, so the diff compares the
            // previous contents with the new ones.
            diffCallback.update(this.items, items)

            if (updateCallback != null) {
                val result = DiffUtil.calculateDiff(diffCallback)
                result.dispatchUpdatesTo(updateCallback)
            }

            // Replaced only after the diff result has been dispatched.
            setAndCopyItems(items)
        }
    }

    fun notifyChanged() {
        notifyDataSetChanged()
    }

    /**
     * Copies into the owned list, so later changes to the caller's list do not reach the adapter.
     */
    protected fun setAndCopyItems(items: List<Any>) {
        this.items.also {
            it.clear()
            it.addAll(items)
        }
    }
}
