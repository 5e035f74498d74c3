/*
 * Shows the row for the Error item. Its container gets rounded corners, and its button passes taps
 * to an optional callback. Taps within 500 ms of the last accepted one are ignored, and bind does
 * nothing because Error carries no data.
 */
package velbeno.words.selfstudy_practice.ui.practices.adapter

import android.os.SystemClock
import android.view.View

import velbeno.uikit.ext.applyRoundedOutline
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.databinding.SelfStudyPracticeErrorTypeItemBinding

class PaginationErrorTypeVH(
    private val view: View,
    val errorClickListener: (() -> Unit)?
) : BaseVH<Error>(view) {
    private val binding = SelfStudyPracticeErrorTypeItemBinding.bind(itemView)

    init {
        with(binding) {
            clPracticeErrorContainer.applyRoundedOutline(R.dimen.spacing_normal)

            // Защита от повторных нажатий в течение 500 мс
            var clickMillis = 0L
            btnError.setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // clickMillis is captured by the init closure, so each holder keeps its own copy;
                // it stores the earliest time a tap is accepted again, so a tap at 10 000 ms
                // blocks further taps until after 10 500 ms.
                if (elapsedRealtime > clickMillis) {
                    clickMillis = elapsedRealtime + 500L
                    errorClickListener?.invoke()
                }
            }
        }
    }

    override fun bind(item: Error, position: Int, payloads: Set<String>) {

    }
}
