package velbeno.words.auto_schedule.ui.datepicker

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.threeten.bp.ZoneId

class DatePickerScreen(private val args: DatePickerArgs) : FragmentScreen(null, Creator<FragmentFactory, Fragment> {
    DatePickerBottomSheet().apply {
        // Dates are passed as epoch millis of their own day and time in the device zone, which the
        // sheet reads them in; 0 when absent
        arguments = Bundle().apply {
            // These keys must match the ones DatePickerBottomSheet reads.
            putInt("title", args.pickerTitle)
            putBoolean("is_start", args.isStart)
            putLong("current_date", args.currentDate?.withZoneSameLocal(ZoneId.systemDefault())?.toInstant()?.toEpochMilli() ?: 0L)
            putLong("other_date", args.otherDate?.withZoneSameLocal(ZoneId.systemDefault())?.toInstant()?.toEpochMilli() ?: 0L)
        }
        // Listeners go on the instance, not the Bundle, so only the values above travel in the
        // fragment's arguments.
        itemClickListener = args.pickerListener
        dismissListener = args.dismissListener
    }
})
