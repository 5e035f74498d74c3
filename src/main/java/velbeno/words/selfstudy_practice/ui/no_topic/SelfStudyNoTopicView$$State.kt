/*
 * Moxy view state that records each command before running it. showSuccess and showError therefore
 * reach every attached view at once and are replayed to views that attach later.
 */
package velbeno.words.selfstudy_practice.ui.no_topic

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

class `SelfStudyNoTopicView$$State` : MvpViewState<SelfStudyNoTopicView>(), SelfStudyNoTopicView {

    override fun showSuccess() {
        val command = ShowSuccessCommand()
        viewCommands.beforeApply(command)
        // With no view attached, the command is still kept by beforeApply and is only replayed on
        // the next attach. afterApply is skipped in that case.
        if (hasNotView()) return
        for (view in views) {
            view.showSuccess()
        }
        viewCommands.afterApply(command)
    }

    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag given here must match the interface annotation, so that the strategy can find and
     * replace the earlier command.
     */
    inner class ShowSuccessCommand : ViewCommand<SelfStudyNoTopicView>("content", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SelfStudyNoTopicView) = view.showSuccess()
    }

    inner class ShowErrorCommand : ViewCommand<SelfStudyNoTopicView>("content", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SelfStudyNoTopicView) = view.showError()
    }
}
