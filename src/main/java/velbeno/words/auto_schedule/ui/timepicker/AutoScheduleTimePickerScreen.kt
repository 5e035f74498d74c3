package velbeno.words.auto_schedule.ui.timepicker

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.util.ArrayList
import velbeno.words.auto_schedule.data.model.ChosenTimeModel
import velbeno.words.auto_schedule.data.model.TimeItem

/**
 * Picks the lesson hours of one weekday (ISO number, Monday 1 through Sunday 7).
 */
class AutoScheduleTimePickerScreen(
    private val dayOfWeek: Int,
    private val times: List<TimeItem>,
    private val chooseListener: (ChosenTimeModel) -> Unit
) : FragmentScreen(null, Creator<FragmentFactory, Fragment> {
    /**
     * The sheet is built here, when the screen is opened, not when the screen object is made.
     */
    AutoScheduleTimePickerBottomSheet().apply {
        arguments = Bundle().apply {
            putInt(AutoScheduleTimePickerBottomSheet.ARG_DAY_OF_WEEK, dayOfWeek)
            // The bundle takes an ArrayList, so the list is copied into one.
            putParcelableArrayList(AutoScheduleTimePickerBottomSheet.ARG_TIMES, ArrayList(times))
        }
        // Lives only on this instance; a sheet the system rebuilds has no listener and closes
        // itself.
        this.chooseListener = chooseListener
    }
})
