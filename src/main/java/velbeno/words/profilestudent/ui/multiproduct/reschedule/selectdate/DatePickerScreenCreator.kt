package velbeno.words.profilestudent.ui.multiproduct.reschedule.selectdate

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator

/**
 * Builds the date picker sheet of [DatePickerScreen] from its arguments.
 */
class DatePickerScreenCreator(private val args: DatePickerArgs) : Creator<FragmentFactory, Fragment> {

    override fun create(argument: FragmentFactory): Fragment = DatePickerBottomSheet().apply {
        arguments = Bundle().apply {
            putInt(DatePickerBottomSheet.ARG_TITLE, args.pickerTitle)
            putBoolean(DatePickerBottomSheet.ARG_IS_START, args.isStart)
            putLong(DatePickerBottomSheet.ARG_CURRENT_DATE, args.currentDate?.toInstant()?.toEpochMilli() ?: 0)
            putLong(DatePickerBottomSheet.ARG_OTHER_DATE, args.otherDate?.toInstant()?.toEpochMilli() ?: 0)
        }
        itemClickListener = args.pickerListener
    }
}
