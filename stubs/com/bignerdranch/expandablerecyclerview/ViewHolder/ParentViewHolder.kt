// Stand-in for the expandablerecyclerview library (not served): the row of an item that opens to its children.
package com.bignerdranch.expandablerecyclerview.ViewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ParentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** Told by the adapter when the row is tapped open or shut. */
    internal var onExpansionToggle: ((open: Boolean) -> Unit)? = null

    var isExpanded: Boolean = false
        internal set

    init {
        itemView.setOnClickListener { if (shouldItemViewClickToggleExpansion()) if (isExpanded) collapseView() else expandView() }
    }

    /** Whether a tap on the whole row opens or shuts it. */
    open fun shouldItemViewClickToggleExpansion(): Boolean = true

    protected fun expandView() {
        isExpanded = true
        onExpansionToggle?.invoke(true)
    }

    protected fun collapseView() {
        isExpanded = false
        onExpansionToggle?.invoke(false)
    }
}
