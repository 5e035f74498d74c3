/*
 * Declares the states the profile widget can draw, from signed-out and error to the student lesson
 * states, some with the data to show; the type-level OneExecutionStateStrategy delivers each call
 * once.
 */
package velbeno.words.profilestudent.ui.widget

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.threeten.bp.ZonedDateTime
import velbeno.words.core.data.model.userschoolinfo.ProductInfo
import velbeno.words.core.data.model.userschoolinfo.RescheduleInfo

@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileWidgetView: MvpView {

    fun showUnAuthState()
    fun showDefaultState()
    fun showErrorState()
    fun showStudentFreeLessonState()
    fun showStudentWaitTeacherState()
    fun showStudentPausedState(date: ZonedDateTime?)
    fun showStudentActiveState(schoolInfo: ProductInfo)
    fun showStudentActiveStateCancelShift(info: RescheduleInfo)
    fun showStudentRequestLessonState()
}
