/*
 * Drives a list whose first row is a header and whose other rows are checkable goals, and records
 * the user's choices as positions shifted down by one so the header is skipped. The row type from
 * convertItemType picks both the layout and the view holder. Tapping a goal row toggles its
 * position in selectedItems, redraws that row and reports through onCheckedChanged whether
 * anything is still selected. bind then reads selectedItems to set each checkbox.
 */
package velbeno.words.leadgeneration.ui.goal

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.extensions.LayoutContainer
import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ui.CheckableGoal
import velbeno.words.leadgeneration.data.model.ui.CheckableHeader

class CheckableAdapter(
    preSelected: List<Int>,
    val onCheckedChanged: (Boolean) -> Unit
) : MultiViewBaseAdapter() {

    companion object {

        const val TYPE_ITEM = 0
        const val TYPE_HEADER = 1
    }

    /**
     * Throws if item is null. The result is a position in the full item list, header included, so
     * it is one higher than the value selectedItems holds for that goal.
     */
    internal fun indexOf(item: CheckableGoal?): Int? = items.indexOf(item!!)

    // Positions are stored without the header offset
    val selectedItems: MutableList<Int> = mutableListOf<Int>().apply {
        addAll(preSelected)
        if (preSelected.isNotEmpty())
            forEach {
                // Adds the header offset back, so preselected positions [0, 2] redraw adapter rows
                // 1 and 3.
                notifyItemChanged(it + 1)
            }
    }

    /**
     * Any item that is neither a goal nor a header throws here, so the list may hold only these
     * two kinds.
     */
    override fun convertItemType(value: Any): Int = when (value) {
        is CheckableGoal -> TYPE_ITEM
        is CheckableHeader -> TYPE_HEADER
        else -> throw IllegalStateException()
    }

    override fun getLayoutId(viewType: Int): Int = when (viewType) {
        TYPE_ITEM -> R.layout.item_checkable
        TYPE_HEADER -> R.layout.view_multipicker_header
        else -> throw IllegalStateException()
    }

    override fun getHolder(view: View, viewType: Int): BaseVH<*> = when (viewType) {
        TYPE_ITEM -> CheckableViewHolder(view)
        TYPE_HEADER -> HeaderViewHolder(view)
        else -> throw IllegalStateException()
    }

    inner class HeaderViewHolder(override val containerView: View) :
        BaseVH<CheckableHeader>(containerView), LayoutContainer {

        override fun bind(item: CheckableHeader, position: Int, payloads: Set<String>) {
            containerView.findViewById<TextView>(R.id.titleView).setText(item.title)
            containerView.findViewById<TextView>(R.id.descriptionView).setText(item.subtitle)
        }
    }

    inner class CheckableViewHolder(override val containerView: View) :
        BaseVH<CheckableGoal>(containerView), LayoutContainer {

        private val checkbox: CheckBox = containerView.findViewById(R.id.checkbox)
        private val itemName: TextView = containerView.findViewById(R.id.item_name)
        private val itemIcon: ImageView = containerView.findViewById(R.id.icon)

        init {
            itemView.setOnClickListener {
                // Removes the header offset, so the goal shown at adapter position 3 is stored as
                // 2.
                val index = adapterPosition - 1
                // A tap on a stored position removes it and a tap on any other position adds it,
                // so each position appears at most once.
                if (selectedItems.contains(index)) selectedItems.remove(index) else selectedItems.add(index)
                notifyItemChanged(adapterPosition)
                // Passes true while at least one goal stays selected and false once the last one
                // is cleared.
                onCheckedChanged(selectedItems.isNotEmpty())
            }
        }

        override fun bind(
            item: CheckableGoal,
            position: Int,
            payloads: Set<String>
        ) {
            itemName.setText(item.nameId)
            itemIcon.setImageResource(item.iconId)
            // Uses the same minus-one offset as the click handler, so stored positions match the
            // rows they came from.
            checkbox.isChecked = selectedItems.contains(position - 1)
            // The checkbox ignores taps, so the row's click listener stays the only way to change
            // the selection.
            checkbox.isClickable = false
        }

    }

}
