/*
 * Binds a TagsItem as a row of chip TextViews, one chip per entry. Only TopicTag entries get text,
 * a selected state and a click that calls onTagClick. Every other entry stays an empty chip.
 */
package com.velbeno.talks.ui.main.tags

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velbeno.talks.R
import com.velbeno.talks.data.model.ui.TopicTag
import velbeno.words.core.ui.recycler.viewholders.BaseVH

/**
 * One chip per tag; the current tag is shown selected. Placeholders (Unit) show empty chips.
 */
internal class TagsViewHolder(
    view: View,
    private val onTagClick: (TopicTag) -> Unit
) : BaseVH<TagsItem>(view) {

    override fun bind(item: TagsItem, position: Int, payloads: Set<String>) {
        val container = itemView.findViewById<LinearLayout>(R.id.tags)
        // A recycled holder still holds the chips of its previous bind, so they are removed before
        // adding new ones.
        container.removeAllViews()
        item.tags.forEach { tag ->
            val chip = LayoutInflater.from(itemView.context)
                .inflate(R.layout.item_talks_tag, container, false) as TextView
            // Placeholder chips get no text and no listener, so tapping them does nothing.
            if (tag is TopicTag) {
                chip.text = tag.title
                chip.isSelected = tag.isCurrent
                chip.setOnClickListener { onTagClick(tag) }
            }
            container.addView(chip)
        }
    }
}
