/*
 * Declares what a presenter can tell the reschedule start screen through Moxy. Calls without their
 * own annotation use AddToEndSingleStrategy, so the view state keeps only the latest call of each
 * of these and replays it to a view that attaches later.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.start

import androidx.annotation.StringRes
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.threeten.bp.ZonedDateTime

@StateStrategyType(AddToEndSingleStrategy::class)
interface RescheduleStartView : MvpView {

    fun showNoScheduleScreen()

    fun setCancelTime(cancelHours: Int, cancelMinutes: Int)

    fun setLessonTime(lessonTime: ZonedDateTime)

    /**
     * Runs once, either on the attached view or on the next view to attach, and is then dropped,
     * so a recreated screen does not show the alert again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAlert(@StringRes title: Int, message: String, @StringRes ok: Int, @StringRes cancel: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCancelForVacationAlert(@StringRes title: Int, message: String, @StringRes ok: Int, @StringRes cancel: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSnack(text: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(@StringRes text: Int)
}
