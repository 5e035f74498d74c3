/*
 * RecyclerView adapter for a row of page indicators, such as dots. It inflates the layout resource
 * for each item and marks items by toggling isActivated. Both properties call notifyDataSetChanged
 * on every assignment, so every item rebinds.
 */
package velbeno.words.core.ui.recycler.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class IndicatorAdapter(
        private val resource: Int,
        private val activatePrevious: Boolean = false
) : RecyclerView.Adapter<IndicatorViewHolder>() {

    var currentListShowed: Int = 0
        set(value) {
            // Clamps to the last index: with countIndicator 5, a value of 7 becomes 4. The clamp
            // uses the count at the time of assignment, so set countIndicator first; with a count
            // of 0, any value becomes -1.
            field = if (countIndicator <= value) countIndicator - 1 else value
            notifyDataSetChanged()
        }

    var countIndicator: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): IndicatorViewHolder {
        return IndicatorViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(resource, parent, false))
    }

    override fun getItemCount(): Int = countIndicator

    override fun onBindViewHolder(viewHolder: IndicatorViewHolder, position: Int) =
            if (activatePrevious)
                /**
                 * With activatePrevious and current 2, positions 0, 1 and 2 are activated; without
                 * it, only position 2 is.
                 */
                viewHolder.bind(if (position > currentListShowed) false else true)
            else viewHolder.bind(if (position != currentListShowed) false else true)
}
