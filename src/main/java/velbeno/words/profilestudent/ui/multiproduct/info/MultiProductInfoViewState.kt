/*
 * Forwards showCancelState to each attached view, wrapping the call in a command so Moxy's queue
 * can apply SkipStrategy bookkeeping before and after delivery.
 */
package velbeno.words.profilestudent.ui.multiproduct.info

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy

import velbeno.words.profilestudent.data.model.ui.multiproduct.RescheduleState

open class `MultiProductInfoView$$State` : MvpViewState<MultiProductInfoView>(), MultiProductInfoView {

    override fun showCancelState(state: RescheduleState) {
        val command = ShowCancelStateCommand(state)
        viewCommands.beforeApply(command)
        // With no views attached the call is dropped, and afterApply is skipped as well.
        if (hasNotView()) return
        for (view in views) {
            view.showCancelState(state)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowCancelStateCommand(
        val rescheduleState: RescheduleState
    ) : ViewCommand<MultiProductInfoView>("showCancelState", SkipStrategy::class.java) {

        /**
         * Reapplies the captured state to a view if the queue replays this command.
         */
        override fun apply(view: MultiProductInfoView) = view.showCancelState(rescheduleState)
    }
}
