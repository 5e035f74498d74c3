/*
 * Binds a Proposal row by setting its icon from a drawable resource ID and its text from
 * item.title.
 */
package velbeno.words.leadgeneration.ui.products

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.extensions.LayoutContainer
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.ui.Proposal

class ProposalVH(override val containerView: View) : BaseVH<Proposal>(containerView), LayoutContainer {

    /**
     * payloads and position are ignored, so every bind redraws both views, looking them up again.
     */
    override fun bind(item: Proposal, position: Int, payloads: Set<String>) {
        with(containerView) {
            findViewById<ImageView>(R.id.icon).setImageResource(item.icon)
            findViewById<TextView>(R.id.text).setText(item.title)
        }
    }
}
