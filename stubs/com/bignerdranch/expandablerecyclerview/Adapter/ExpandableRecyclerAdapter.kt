// Stand-in for the expandablerecyclerview library (not served): a list of items, each shown with its children while it
// is open.
package com.bignerdranch.expandablerecyclerview.Adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder

abstract class ExpandableRecyclerAdapter<PVH : ParentViewHolder, CVH : ChildViewHolder>(
    private val parentItemList: List<ParentListItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val open = parentItemList.filter { it.isInitiallyExpanded() }.toMutableSet()

    /** The rows: each item, then its children while it is open. */
    private val rows: List<Any>
        get() = parentItemList.flatMap { parent -> listOf<Any>(parent) + if (parent in open) parent.getChildItemList().orEmpty().filterNotNull() else emptyList() }

    abstract fun onCreateParentViewHolder(parentViewGroup: ViewGroup): PVH

    abstract fun onCreateChildViewHolder(childViewGroup: ViewGroup): CVH

    abstract fun onBindParentViewHolder(parentViewHolder: PVH, position: Int, parentListItem: ParentListItem)

    abstract fun onBindChildViewHolder(childViewHolder: CVH, position: Int, childListItem: Any)

    /**
     * Rows are rebuilt from the item list on every call, unlike the library, which builds its row
     * list once.
     */
    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = if (rows[position] is ParentListItem) TYPE_PARENT else TYPE_CHILD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_PARENT) onCreateParentViewHolder(parent) else onCreateChildViewHolder(parent)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        if (row is ParentListItem) {
            holder as PVH
            holder.isExpanded = row in open
            // Any toggle rebinds all rows, where the library inserts or removes only that item's
            // children.
            holder.onExpansionToggle = { opened ->
                if (opened) open += row else open -= row
                notifyDataSetChanged()
            }
            onBindParentViewHolder(holder, position, row)
        } else {
            onBindChildViewHolder(holder as CVH, position, row)
        }
    }

    private companion object {
        const val TYPE_PARENT = 0
        const val TYPE_CHILD = 1
    }
}
