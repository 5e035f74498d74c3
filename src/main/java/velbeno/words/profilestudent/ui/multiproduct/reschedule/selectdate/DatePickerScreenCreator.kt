package velbeno.words.profilestudent.ui.multiproduct.reschedule.selectdate

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import org.threeten.bp.ZoneId

/**
 * Builds the date picker sheet of [DatePickerScreen] from its arguments.
 */
class DatePickerScreenCreator(private val args: DatePickerArgs) : Creator<FragmentFactory, Fragment> {

    override fun create(argument: FragmentFactory): Fragment = DatePickerBottomSheet().apply {
        // Each date goes as its own day and time in the device zone, which the sheet reads it in.
        arguments = Bundle().apply {
            putInt(DatePickerBottomSheet.ARG_TITLE, args.pickerTitle)
            putBoolean(DatePickerBottomSheet.ARG_IS_START, args.isStart)
            putLong(DatePickerBottomSheet.ARG_CURRENT_DATE, args.currentDate?.withZoneSameLocal(ZoneId.systemDefault())?.toInstant()?.toEpochMilli() ?: 0)
            putLong(DatePickerBottomSheet.ARG_OTHER_DATE, args.otherDate?.withZoneSameLocal(ZoneId.systemDefault())?.toInstant()?.toEpochMilli() ?: 0)
        }
        itemClickListener = args.pickerListener
    }
}
