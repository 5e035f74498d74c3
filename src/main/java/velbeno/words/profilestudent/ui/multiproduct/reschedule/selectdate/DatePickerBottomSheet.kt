/*
 * Shows a bottom sheet date picker configured from Bundle arguments that carry dates as epoch
 * millis, with 0 meaning no date. The other date bounds the range, capping a start picker from
 * above and an end picker from below, and otherwise the range runs from now to a year ahead.
 * Saving hands a GMT+3 date to itemClickListener and dismisses the sheet.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.selectdate

import android.os.Bundle
import android.view.View
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.dialog_date_picker_bottom_sheet.*
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import velbeno.uikit.widget.bottomsheet.base.BaseUIKitBottomDialog
import velbeno.words.core.util.ext.datetime.asLocalTime
import velbeno.words.profilestudent.R

class DatePickerBottomSheet : BaseUIKitBottomDialog(R.layout.dialog_date_picker_bottom_sheet) {

    /**
     * Set in code, not in arguments; if it is still null at view creation, the sheet dismisses
     * itself.
     */
    var itemClickListener: ((ZonedDateTime) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (itemClickListener == null) {
            dismiss()
        }
        arguments?.getInt(ARG_TITLE)?.let {
            title.setText(it)
        }

        val isStart = arguments?.getBoolean(ARG_IS_START) ?: true
        val currentDate = arguments?.getLong(ARG_CURRENT_DATE) ?: 0L
        val otherDate = arguments?.getLong(ARG_OTHER_DATE) ?: 0L

        date_picker.minDate = System.currentTimeMillis()
        if (otherDate > 0) {
            if (isStart) {
                date_picker.maxDate = otherDate
            } else {
                // So an end picker after a 10 March start offers 10 March to a year from now.
                date_picker.minDate = otherDate
                date_picker.maxDate = Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(365))
                    .asLocalTime().toInstant().toEpochMilli()
            }
        } else {
            date_picker.maxDate = Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(365))
                .asLocalTime().toInstant().toEpochMilli()
        }
        if (currentDate > 0) {
            // The date is read in the device zone, and DatePicker months run 0 to 11, so March (3)
            // becomes 2.
            val localDate = Instant.ofEpochMilli(currentDate)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
            date_picker.updateDate(
                localDate.year,
                localDate.month.value - 1,
                localDate.dayOfMonth
            )
        }

        save_date.setOnClickListener {
            // The month shifts back to 1 to 12, and the time is 00:00:00 plus one nanosecond in a
            // fixed GMT+3 zone.
            val instant = ZonedDateTime.of(
                date_picker.year,
                date_picker.month + 1,
                date_picker.dayOfMonth,
                0, 0, 0, 1, ZoneId.of("GMT+3")
            )
            itemClickListener?.invoke(instant)
            dismiss()
        }
    }

    companion object {
        /**
         * These keys must match the ones DatePickerScreen writes.
         */
        const val ARG_TITLE = "title"
        const val ARG_IS_START = "is_start"
        const val ARG_CURRENT_DATE = "current_date"
        const val ARG_OTHER_DATE = "other_date"
    }
}
