/*
 * Binds one Interest block: the heading comes from its string resource and the items are joined
 * with commas, so ["chess", "jazz"] shows "chess, jazz".
 */
package com.velbeno.talks.ui.teachers

import android.view.View
import android.widget.TextView
import com.velbeno.talks.R
import velbeno.words.core.ui.recycler.viewholders.BaseVH

class InterestsViewHolder(view: View) : BaseVH<Interest>(view) {

    override fun bind(item: Interest, position: Int, payloads: Set<String>) {
        itemView.findViewById<TextView>(R.id.title).setText(item.titleId)
        itemView.findViewById<TextView>(R.id.text).text = item.items.joinToString(", ")
    }
}
