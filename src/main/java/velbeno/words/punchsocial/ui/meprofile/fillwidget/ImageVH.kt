package velbeno.words.punchsocial.ui.meprofile.fillwidget

import android.view.View
import android.widget.ImageView

import velbeno.words.core.ui.recycler.viewholders.BaseVH

/**
 * Shows one drawable resource id in the item view, which must itself be an ImageView, otherwise
 * the cast throws; position and payloads are ignored.
 */
class ImageVH(view: View): BaseVH<Int>(view) {
    override fun bind(item: Int, position: Int, payloads: Set<String>) {
        (itemView as ImageView).setImageResource(item)
    }

}
