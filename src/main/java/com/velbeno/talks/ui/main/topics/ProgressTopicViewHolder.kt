/*
 * Gives a list item rounded corners once when the holder is created and shows nothing of its item,
 * since binding leaves the view untouched.
 */
package com.velbeno.talks.ui.main.topics

import android.view.View

import com.velbeno.talks.R

import velbeno.uikit.ext.applyRoundedOutline
import velbeno.words.core.ui.recycler.viewholders.BaseVH

class ProgressTopicViewHolder(view: View) : BaseVH<Any>(view) {

    init {
        itemView.applyRoundedOutline(R.dimen.talks_tag_item_corner)
    }

    override fun bind(item: Any, position: Int, payloads: MutableSet<String>) {
    }

}
