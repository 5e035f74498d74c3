/*
 * Shows a fixed view for a proposals list item: the outline is set once at creation and bind
 * ignores the item, so the view never changes per position.
 */
package velbeno.words.leadgeneration.ui.products

import android.view.View

import velbeno.uikit.ext.ViewExt
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.leadgeneration.R

class WhatsNextViwHolder(view: View) : BaseVH<ProposalsAdapter.Item>(view) {

    init {
        ViewExt.applyRoundedOutline(itemView, R.dimen.arc_progress_size)
    }

    override fun bind(item: ProposalsAdapter.Item, position: Int, payloads: MutableSet<String>) {
        //nothing
    }
}
