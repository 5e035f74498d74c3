/*
 * Draws one level indicator. It shows either the plain or the selected image, depending on whether
 * the item's position equals the position held by the shared IGetCurrentPos.
 */
package velbeno.words.userstatistic.ui.progressapp

import android.view.View
import android.widget.ImageView
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ui.viewShow
import velbeno.words.userstatistic.R

class IndicatorViewHolder(
        view: View,
        var currentPosition: IGetCurrentPos
) : BaseVH<LevelsIndicatorItem>(view) {

    override fun bind(item: LevelsIndicatorItem, position: Int, payloads: MutableSet<String>) {
        // The current position is read only during bind, so the highlight changes only when the
        // item is rebound.
        val selectedPos = item.position == currentPosition.currentPosition
        itemView.findViewById<ImageView>(R.id.image_level_simple).viewShow(!selectedPos)
        itemView.findViewById<ImageView>(R.id.image_level_selected).viewShow(selectedPos)
    }
}
