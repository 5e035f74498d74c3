/*
 * Shows the referral block as one recycler item and passes its taps to the producer.
 * SimpleUnwidget routes items that pass checkType to ReferralVH, which sets its listeners once per
 * holder and writes the code on each bind.
 */
package velbeno.words.profilestudent.ui.referral

import android.view.View
import android.widget.TextView
import javax.inject.Inject
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.profilestudent.R

/**
 * On tablets the block is a card of the products grid, on phones a row of the profile list.
 */
class ReferralUnwidget @Inject constructor(
    private val isTablet: Boolean
) : SimpleUnwidget<ReferralProducer, ReferralBlock>() {

    override fun checkType(item: Any): Boolean = item is ReferralBlock

    override fun layoutId(): Int = if (isTablet) R.layout.item_referral_card else R.layout.item_referral

    override fun createVH(view: View): BaseVH<ReferralBlock> = ReferralVH(view)

    private inner class ReferralVH(view: View) : BaseVH<ReferralBlock>(view) {
        init {
            // The listeners are set once in init and read the producer only when tapped, so they
            // need no bound item. A tap on the share button goes to onShareClicked, and a tap
            // elsewhere on the row goes to onMoreClicked.
            view.findViewById<View>(R.id.btn_referral_share).setOnClickListener { producer.onShareClicked() }
            view.setOnClickListener { producer.onMoreClicked() }
        }

        override fun bind(item: ReferralBlock, position: Int, payloads: Set<String>) {
            // Only the code text changes from item to item; the listeners set in init stay as they
            // are.
            itemView.findViewById<TextView>(R.id.tv_referral_code).text = item.code
        }
    }
}
