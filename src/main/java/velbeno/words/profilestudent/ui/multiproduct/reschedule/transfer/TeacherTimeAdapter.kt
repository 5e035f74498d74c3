/*
 * Lists the times a lesson can move to, with each item wrapped in a CheckableDataWrapper. The view
 * type comes from the wrapped data rather than from the wrapper, and each type has its own layout
 * and holder. Time rows show the checked flag as the view's selection and send their date to the
 * listener set through setClickDateListener.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer

import android.view.View
import android.widget.TextView
import java.util.Date
import javax.inject.Inject
import velbeno.words.core.ui.profile.reschedulelesson.TitleDate
import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.profilecore.ui.ScheduleDateFormatter
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.ui.multiproduct.reschedule.CheckableDataWrapper

/**
 * The teacher's free slots by day: a day heading (view type 0) over the day's times, of which the
 * checked one is selected.
 */
class TeacherTimeAdapter @Inject constructor(
    private val formatter: ScheduleDateFormatter
) : MultiViewBaseAdapter() {

    /**
     * Stays null until setClickDateListener is called. While it is null, taps on times do nothing.
     */
    private var clickDateListener: ItemListener<Date>? = null

    fun setClickDateListener(listener: ItemListener<Date>) {
        clickDateListener = listener
    }

    /**
     * Casts every item to CheckableDataWrapper, so any other item type throws ClassCastException
     * here. Data of any type other than TitleDate counts as a time.
     */
    override fun convertItemType(value: Any): Int =
        if ((value as CheckableDataWrapper<*>).data is TitleDate) TYPE_TITLE else TYPE_TIME

    override fun getLayoutId(viewType: Int): Int =
        if (viewType == TYPE_TITLE) R.layout.item_teacher_time_title else R.layout.item_teacher_time

    override fun getHolder(view: View, viewType: Int): BaseVH<*> =
        if (viewType == TYPE_TITLE) TitleVH(view) else TimeVH(view)

    private inner class TitleVH(view: View) : BaseVH<CheckableDataWrapper<Date>>(view) {
        override fun bind(item: CheckableDataWrapper<Date>, position: Int, payloads: Set<String>) {
            (itemView as TextView).text = formatter.formatDay(item.data)
        }
    }

    private inner class TimeVH(view: View) : BaseVH<CheckableDataWrapper<Date>>(view) {
        override fun bind(item: CheckableDataWrapper<Date>, position: Int, payloads: Set<String>) {
            (itemView as TextView).text = formatter.formatTime(item.data)
            // Only shows the checked flag. A tap does not change isChecked, so the selection moves
            // only when the list is bound again with another checked item.
            itemView.isSelected = item.isChecked
            // The listener field is read at tap time, not at bind time, so a listener set after
            // binding still receives the click.
            itemView.setOnClickListener { clickDateListener?.click(item.data) }
        }
    }

    private companion object {
        const val TYPE_TITLE = 0
        const val TYPE_TIME = 1
    }
}
