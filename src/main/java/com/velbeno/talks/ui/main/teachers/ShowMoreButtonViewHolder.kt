/*
 * Draws a show-more row that can come from one of two layouts. The holder tells them apart by
 * whether a view with id button exists.
 */
package com.velbeno.talks.ui.main.teachers

import android.view.View
import android.widget.ProgressBar
import androidx.core.view.isVisible
import com.velbeno.talks.R
import velbeno.uikit.widget.UIButton
import velbeno.words.core.ui.recycler.viewholders.BaseVH

class ShowMoreButtonViewHolder(
    view: View
) : BaseVH<ShowMoreButtonItem>(view) {

    override fun bind(item: ShowMoreButtonItem, position: Int, payloads: Set<String>) {
        val button = itemView.findViewById<UIButton?>(R.id.button)
        // If a UIButton is present, it switches between its own loading and active states.
        // Otherwise the progress bar and icon are toggled directly.
        if (button != null) {
            if (item.isLoading) button.stateLoading() else button.stateActive()
        } else {
            showTabletProgress(item.isLoading)
        }
    }

    /**
     * Either view may be missing and is then skipped. The progress bar and the icon always take
     * opposite visibility.
     */
    private fun showTabletProgress(isLoading: Boolean) {
        itemView.findViewById<ProgressBar?>(R.id.progress)?.apply {
            this.isVisible = isLoading
        }
        itemView.findViewById<View?>(R.id.image_icon)?.apply {
            this.isVisible = !isLoading
        }
    }
}
