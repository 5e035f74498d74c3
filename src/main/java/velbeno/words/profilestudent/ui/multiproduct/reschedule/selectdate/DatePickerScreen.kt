/*
 * Wraps DatePickerArgs as a navigation screen around a DatePickerBottomSheet, packing the title,
 * role and dates into its argument Bundle.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.selectdate

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen

class DatePickerScreen(
    private val args: DatePickerArgs,
) : FragmentScreen({
    DatePickerBottomSheet().apply {
        arguments = Bundle().apply {
            putInt(DatePickerBottomSheet.ARG_TITLE, args.pickerTitle)
            putBoolean(DatePickerBottomSheet.ARG_IS_START, args.isStart)
            // Dates travel as epoch millis, and a null date becomes 0, which the sheet reads as no
            // date.
            putLong(DatePickerBottomSheet.ARG_CURRENT_DATE, args.currentDate?.toInstant()?.toEpochMilli() ?: 0)
            putLong(DatePickerBottomSheet.ARG_OTHER_DATE, args.otherDate?.toInstant()?.toEpochMilli() ?: 0)
        }
        // The listener is set on the instance, not in the Bundle, and the sheet dismisses itself
        // when it is null.
        itemClickListener = args.pickerListener
    }
}.let { creator -> com.github.terrakok.cicerone.androidx.Creator<androidx.fragment.app.FragmentFactory, androidx.fragment.app.Fragment> { creator() } }.let { fragmentCreator ->
    fragmentCreator
}.run { null }.let { _ -> null }, DatePickerScreenCreator(args))
