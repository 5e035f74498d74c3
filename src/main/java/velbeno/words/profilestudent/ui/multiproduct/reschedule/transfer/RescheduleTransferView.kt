/*
 * Declares what the lesson transfer presenter can tell its screen: the selectable times, the
 * empty-slot state, the transfer button, the move state, one-off alerts, toasts and the success
 * signal. Progress and error calls come through MoxyProgressIndicator. State calls keep only their
 * latest value for a re-attached view, while the annotated one-off calls run once.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer

import androidx.annotation.StringRes
import java.util.Date
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.profilestudent.ui.multiproduct.reschedule.CheckableDataWrapper
import velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer.data.TransferLessonState

@StateStrategyType(AddToEndSingleStrategy::class)
interface RescheduleTransferView : MoxyProgressIndicator {

    fun bindTimes(value: List<CheckableDataWrapper<Date>>)

    fun showEmptySlots()

    fun enableTransferButton(enable: Boolean)

    fun renderMoveLessonState(state: TransferLessonState)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTransferAlert(@StringRes title: Int, message: String, @StringRes ok: Int, @StringRes cancel: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun successMoveLesson()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(@StringRes text: Int)
}
