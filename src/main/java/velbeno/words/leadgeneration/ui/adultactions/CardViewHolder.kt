/*
 * View holder for the pay-first card. The action button forwards taps to onClick behind a 500 ms
 * guard. bind shows or hides the installment-plan icon and text together.
 */
package velbeno.words.leadgeneration.ui.adultactions

import android.os.SystemClock
import android.view.View
import androidx.core.view.isVisible
import velbeno.uikit.ext.isTablet
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ui.getContext
import velbeno.words.leadgeneration.R

class CardViewHolder(view: View,
                     private val onClick: () -> Unit
): BaseVH<AdultActions.PayFirst>(view) {

    init {
        // ignore repeated taps within 500 ms
        var clickMillis = 0L
        itemView.findViewById<View>(R.id.action_button).setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // clickMillis is the earliest time a tap is accepted. A tap at 1000 moves it to 1500,
            // so taps at 1300 or at exactly 1500 are dropped and a tap at 1501 passes.
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + 500L
                onClick()
            }
        }
        if (getContext().isTablet) {
            // Applied once per holder in init, which assumes itemView already has layout params.
            itemView.layoutParams.width = getContext().resources.getDimensionPixelSize(R.dimen.tablet_card_width)
        }
    }

    override fun bind(item: AdultActions.PayFirst, position: Int, payloads: Set<String>) {
        with (itemView.findViewById<View>(R.id.icon_installment_plan)) {
            isVisible = item.isInstallmentPlanEnabled
        }
        with (itemView.findViewById<View>(R.id.text_installment_plan)) {
            isVisible = item.isInstallmentPlanEnabled
        }
    }
}
