/*
 * Records each toggleTrialBalloonVisibility call as a command in the view-state queue, then
 * forwards it to every attached view, so a view that attaches later receives the latest value
 * through apply.
 */
package velbeno.words.selfstudy.ui.course.finalscreen.repetition

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `FinalRepetitionScreenView$$State` : MvpViewState<FinalRepetitionScreenView>(),
    FinalRepetitionScreenView {
    override fun toggleTrialBalloonVisibility(isAfterTrial: Boolean) {
        val command = ToggleTrialBalloonVisibilityCommand(isAfterTrial)
        viewCommands.beforeApply(command)

        // The command is already queued, so with no view attached the method returns early and the
        // value is delivered on attach.
        if (hasNotView()) return

        views.forEach { it.toggleTrialBalloonVisibility(isAfterTrial) }

        viewCommands.afterApply(command)
    }

    inner class ToggleTrialBalloonVisibilityCommand(val isAfterTrial: Boolean) :
        ViewCommand<FinalRepetitionScreenView>(
            "toggleTrialBalloonVisibility",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: FinalRepetitionScreenView) {
            view.toggleTrialBalloonVisibility(isAfterTrial)
        }
    }

}
