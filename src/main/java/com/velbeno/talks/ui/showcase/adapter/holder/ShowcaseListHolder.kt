/*
 * Holder that shows a list item's image resource in its root view, which must be an ImageView,
 * after the base size and alpha setup.
 */
package com.velbeno.talks.ui.showcase.adapter.holder

import android.view.View
import android.widget.ImageView
import com.velbeno.talks.ui.showcase.adapter.ShowcaseItem

class ShowcaseListHolder(
    view: View,
    itemW: Float,
    itemH: Float
) : BaseTalksHolder<ShowcaseItem.ListItem>(view, itemW, itemH) {

    override fun bind(item: ShowcaseItem.ListItem, position: Int, payloads: Set<String>) {
        super.bind(item, position, payloads)
        (itemView as ImageView).setImageResource(item.imageRes)
    }
}
