/*
 * View holder for the premium card. The action button calls onClick and the question icon calls
 * onClickTalksDetails, each behind its own 500 ms tap guard. bind toggles the installment-plan
 * icon and text from the item.
 */
package velbeno.words.leadgeneration.ui.adultactions

import android.os.SystemClock
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import velbeno.uikit.ext.isTablet
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ui.getContext
import velbeno.words.leadgeneration.R

class PremiumCardViewHolder(
    view: View,
    private val onClick: () -> Unit,
    private val onClickTalksDetails: () -> Unit,
) : BaseVH<AdultActions.PayPremium>(view) {

    init {
        // ignore repeated taps within 500 ms
        var clickMillis = 0L
        itemView.findViewById<View>(R.id.action_button).setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + 500L
                onClick()
            }
        }
        // Kept apart from clickMillis, so a tap on the question icon never blocks a following
        // action-button tap, and the reverse.
        var questionClickMillis = 0L
        itemView.findViewById<AppCompatImageView>(R.id.icon_question).setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // This works like the action-button guard: a tap at time t sets the next allowed time
            // to t + 500, and only a strictly later tap passes.
            if (elapsedRealtime > questionClickMillis) {
                questionClickMillis = elapsedRealtime + 500L
                onClickTalksDetails()
            }
        }
        if (getContext().isTablet) {
            itemView.layoutParams.width = getContext().resources.getDimensionPixelSize(R.dimen.tablet_card_width)
        }
    }

    override fun bind(item: AdultActions.PayPremium, position: Int, payloads: Set<String>) {
        // Both installment views follow the same flag, so they are never shown apart.
        with (itemView.findViewById<View>(R.id.icon_installment_plan)) {
            isVisible = item.isInstallmentPlanEnabled
        }
        with (itemView.findViewById<View>(R.id.text_installment_plan)) {
            isVisible = item.isInstallmentPlanEnabled
        }
    }
}
