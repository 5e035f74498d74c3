/*
 * Shows one weekday's hours as a four-column grid of toggles in a bottom sheet. On the choose
 * button it passes the day with the selected hours to chooseListener and closes. The day and hours
 * come from the arguments bundle, and the hours are copied first, so the adapter and the choose
 * handler work on the same private copies. The listener lives only in the field that
 * AutoScheduleTimePickerScreen sets before the sheet is shown.
 */
package velbeno.words.auto_schedule.ui.timepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle
import java.util.Locale
import velbeno.uikit.widget.bottomsheet.base.BaseUIKitBottomDialog
import velbeno.words.auto_schedule.R
import velbeno.words.auto_schedule.data.model.ChosenTimeModel
import velbeno.words.auto_schedule.data.model.TimeItem
import velbeno.words.auto_schedule.databinding.DialogAutoScheduleTimePickerBinding
import velbeno.words.auto_schedule.databinding.ItemAutoScheduleTimeBinding

/**
 * The hours of one day as a grid of toggles; "choose" hands the selected ones back.
 */
class AutoScheduleTimePickerBottomSheet : BaseUIKitBottomDialog(R.layout.dialog_auto_schedule_time_picker) {

    /**
     * Called at most once per choose click, right before the sheet closes.
     */
    var chooseListener: ((ChosenTimeModel) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogAutoScheduleTimePickerBinding.bind(view)
        // The listener is not kept in the arguments: after recreation the sheet closes.
        if (chooseListener == null) dismiss()

        // Defaults to 1 (Monday) if the argument is missing; DayOfWeek.of below throws for any
        // value outside 1..7.
        val dayOfWeek = requireArguments().getInt(ARG_DAY_OF_WEEK, 1)
        // copy() gives the sheet its own TimeItem objects, so toggling isSelected leaves the
        // passed-in items alone; a missing list gives an empty grid.
        val times = requireArguments().getParcelableArrayList<TimeItem>(ARG_TIMES).orEmpty().map { it.copy() }

        // The full standalone name in the device locale, e.g. 3 gives "Wednesday" on an English
        // device.
        binding.textDayName.text = DayOfWeek.of(dayOfWeek).getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())
        binding.textDescription.setText(R.string.auto_schedule_time_picker_description)
        binding.textMoscowTime.setText(R.string.auto_schedule_time_picker_moscow_time)
        binding.listTimes.layoutManager = GridLayoutManager(requireContext(), COLUMNS)
        binding.listTimes.adapter = TimesAdapter(times)
        binding.buttonClose.setOnClickListener { dismiss() }
        binding.buttonChooseTime.setOnClickListener {
            // Only the items toggled on go out, in grid order; with nothing selected the listener
            // gets an empty list.
            chooseListener?.invoke(ChosenTimeModel(dayOfWeek, times.filter { it.isSelected }))
            dismiss()
        }
    }

    private class TimesAdapter(private val times: List<TimeItem>) : RecyclerView.Adapter<TimesAdapter.TimeVH>() {

        class TimeVH(val binding: ItemAutoScheduleTimeBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TimeVH(ItemAutoScheduleTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = times.size

        override fun onBindViewHolder(holder: TimeVH, position: Int) {
            val item = times[position]
            holder.binding.root.text = item.title
            holder.binding.root.isSelected = item.isSelected
            holder.binding.root.setOnClickListener {
                // Flips the shared item in place, so the choose handler sees the change without
                // any other bookkeeping.
                item.isSelected = !item.isSelected
                // Rebinds the row at its current adapter position so its selected look follows the
                // item.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }

    companion object {
        const val ARG_DAY_OF_WEEK = "day_of_week"
        const val ARG_TIMES = "times"
        private const val COLUMNS = 4
    }
}
