/*
 * Makes a text input open the date picker dialog through the router when tapped, forwarding the
 * title, the start flag, both dates and the selection callback.
 */
package velbeno.words.profilestudent.utils.ext

import org.threeten.bp.ZonedDateTime

import velbeno.uikit.ext.showPickerOnClick
import velbeno.uikit.widget.UITextInput
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.profilestudent.ui.multiproduct.reschedule.selectdate.DatePickerArgs
import velbeno.words.profilestudent.ui.multiproduct.reschedule.selectdate.DatePickerScreen

internal fun UITextInput.initDatePickerBehavior(
    router: MvpRouter,
    pickerTitle: Int,
    isStart: Boolean,
    currentDate: ZonedDateTime?,
    otherDate: ZonedDateTime?,
    pickerAction: (result: ZonedDateTime) -> Unit = {}
) {
    this.showPickerOnClick {
        // pickerAction becomes the picker's listener; its default is a no-op, so callers may leave
        // it out.
        router.openDialog(DatePickerScreen(
            args = DatePickerArgs(
                pickerTitle = pickerTitle,
                pickerListener = pickerAction,
                isStart = isStart,
                currentDate = currentDate,
                otherDate = otherDate
            )
        ))
    }
}
