/*
 * Bottom sheet for picking one date. Bounds and the preselected day come from the arguments
 * bundle, read in onViewCreated. The callbacks are plain fields that the caller sets before
 * showing the sheet. Saving turns the picked day into a ZonedDateTime, passes it to
 * itemClickListener and closes the sheet, and each dismissal then fires dismissListener.
 */
package velbeno.words.auto_schedule.ui.datepicker

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import java.util.Date
import java.util.concurrent.TimeUnit

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

import velbeno.uikit.widget.bottomsheet.base.BaseUIKitBottomDialog
import velbeno.words.auto_schedule.R
import velbeno.words.auto_schedule.databinding.DialogDatePickerBottomSheetBinding
import velbeno.words.core.util.ext.datetime.asLocalTime

class DatePickerBottomSheet(
) : BaseUIKitBottomDialog(R.layout.dialog_date_picker_bottom_sheet) {
    
    private lateinit var binding: DialogDatePickerBottomSheetBinding

    var itemClickListener: ((ZonedDateTime) -> Unit)? = null

    var dismissListener: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogDatePickerBottomSheetBinding.bind(view)
        // Callbacks are not kept in the arguments, so a sheet recreated by the system arrives
        // without them and closes itself.
        if (itemClickListener == null) dismiss()

        arguments?.getInt(ARG_TITLE)?.let {
            binding.title.setText(it)
        }
        // getBoolean returns false for an absent key; true is used only when there are no
        // arguments at all.
        val isStart = arguments?.getBoolean(ARG_IS_START) ?: true
        // A missing key reads as 0, which below means no date.
        val currentDate = arguments?.getLong(ARG_CURRENT_DATE) ?: 0L
        val otherDate = arguments?.getLong(ARG_OTHER_DATE) ?: 0L

        binding.datePicker.minDate = System.currentTimeMillis()
        if (otherDate > 0) {
            // For the start, the other date caps the range; for the end, it becomes the earliest
            // day and the cap is one year ahead.
            if (isStart) {
                binding.datePicker.maxDate = otherDate
            } else {
                binding.datePicker.minDate = otherDate
                binding.datePicker.maxDate = Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(365)).asLocalTime().toInstant().toEpochMilli()
            }
        } else {
            binding.datePicker.maxDate = Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(365)).asLocalTime().toInstant().toEpochMilli()
        }

        if (currentDate > 0) {
            val localDate = Instant.ofEpochMilli(currentDate).atZone(ZoneId.systemDefault()).toLocalDate()
            // DatePicker months are zero-based, so a March date is passed as month 2.
            binding.datePicker.updateDate(localDate.year, localDate.month.value - 1, localDate.dayOfMonth)
        }

        binding.saveDate.setOnClickListener {
            // Adds the month offset back and fixes the time at one nanosecond past midnight in the
            // GMT+3 zone.
            val date = ZonedDateTime.of(
                binding.datePicker.year,
                binding.datePicker.month + 1,
                binding.datePicker.dayOfMonth,
                0, 0, 0, 1, ZoneId.of("GMT+3")
            )
            itemClickListener?.invoke(date)
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one after saving.
        dismissListener?.invoke()
    }

    companion object {

        const val ARG_TITLE = "title"
        const val ARG_IS_START = "is_start"
        const val ARG_CURRENT_DATE = "current_date"
        const val ARG_OTHER_DATE = "other_date"

    }

}
