/*
 * Binds a DayItem to a rounded row and forwards clicks to the supplied listener, ignoring rapid
 * repeats.
 */
package velbeno.words.auto_schedule.ui.main

import android.os.SystemClock
import android.view.View
import velbeno.uikit.ext.applyRoundedOutline
import velbeno.words.auto_schedule.databinding.ItemDayBinding
import velbeno.words.core.ui.recycler.viewholders.BaseVH

class DayViewHolder(
    view: View,
    val clickListener: (DayItem) -> Unit
) : BaseVH<DayItem>(view) {

    private val binding = ItemDayBinding.bind(itemView)

    init {
        itemView.applyRoundedOutline(velbeno.words.auto_schedule.R.dimen.auto_schedule_corners_radius)

        itemView.setOnClickListener(object : View.OnClickListener {
            private var clickTime: Long = 0
            override fun onClick(view: View) {
                val currentMillis = SystemClock.elapsedRealtime()
                // Debounce: after a click, further clicks within 500 ms of elapsed realtime are
                // ignored; e.g. a click at 1000 blocks until time passes 1500. A click with no
                // bound item does nothing.
                if (currentMillis > clickTime) {
                    clickTime = currentMillis + 500
                    item?.let { clickListener.invoke(it) }
                }
            }
        })
    }

    override fun bind(item: DayItem, position: Int, payloads: Set<String>) {
        with(binding) {
            textDay.setText(item.dayName)
        }
    }
}
