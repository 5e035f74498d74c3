/*
 * View holder for the intro-lesson card, which carries no per-item data. bind does nothing, and
 * the holder only forwards guarded action-button taps to onClick.
 */
package velbeno.words.leadgeneration.ui.adultactions

import android.os.SystemClock
import android.view.View
import velbeno.uikit.ext.isTablet
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ui.getContext
import velbeno.words.leadgeneration.R

class IntroLessonCardViewHolder(
    view: View,
    private val onClick: () -> Unit
) : BaseVH<Any>(view) {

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
        if (getContext().isTablet) {
            itemView.layoutParams.width = getContext().resources.getDimensionPixelSize(R.dimen.tablet_card_width)
        }
    }

    override fun bind(item: Any, position: Int, payloads: Set<String>) = Unit
}
