/*
 * Holder for the LastPracticeItem card. Its show-all button calls the optional callback through
 * the same 500 ms throttle, and the card gets rounded corners once when the holder is created.
 */
package velbeno.words.selfstudy_practice.ui.unwidget

import android.os.SystemClock
import android.view.View

import velbeno.uikit.ext.applyRoundedOutline
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.databinding.SelfStudyPracticeUnwidgetLastItemBinding

class LastCategoryVH(
    view: View,
    private val onLastPracticeClick: (() -> Unit)?
) : BaseVH<LastPracticeItem>(view) {

    private val binder = SelfStudyPracticeUnwidgetLastItemBinding.bind(itemView)

    init {
        // Clicks within 500 ms of the previous accepted one are ignored
        var clickMillis = 0L
        binder.btnShowAllPractices.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime > clickMillis) {
                clickMillis = elapsedRealtime + 500L
                // A null callback leaves the button inert, though each press still moves the
                // throttle window forward.
                onLastPracticeClick?.invoke()
            }
        }

        binder.layoutExerciseCard.applyRoundedOutline(R.dimen.spacing_normal)
    }

    /**
     * Nothing to bind, since LastPracticeItem carries no data, so all setup happens in init.
     */
    override fun bind(item: LastPracticeItem, position: Int, payloads: Set<String>) {}
}
