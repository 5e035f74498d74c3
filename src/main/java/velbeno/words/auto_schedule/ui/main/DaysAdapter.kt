/*
 * RecyclerView adapter that inflates item_day rows and gives each holder the shared click
 * listener.
 */
package velbeno.words.auto_schedule.ui.main

import android.view.View
import velbeno.words.core.ui.recycler.adapters.SimpleBaseAdapter

class DaysAdapter(
    private val clickListener: (DayItem) -> Unit
) : SimpleBaseAdapter<DayItem, DayViewHolder>() {

    override fun getLayoutId(): Int = velbeno.words.auto_schedule.R.layout.item_day

    override fun getHolder(view: View): DayViewHolder {
        return DayViewHolder(view, clickListener)
    }
}
