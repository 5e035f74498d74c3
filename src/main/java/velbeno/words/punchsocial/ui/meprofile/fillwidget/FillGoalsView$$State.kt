/*
 * Buffers FillGoalsView commands for FillGoalsPresenter, using the same tags and strategy as
 * BaseFillView. Each call becomes a command that is queued by its strategy and sent to every
 * attached view. It is then applied to views that attach later for as long as the buffer keeps it.
 */
package velbeno.words.punchsocial.ui.meprofile.fillwidget

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import velbeno.words.core.data.model.RequirementModel
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy

class `FillGoalsView$$State` : MvpViewState<FillGoalsView>(), FillGoalsView {

    override fun bindInterests(interests: List<RequirementModel>) {
        val command = BindInterestsCommand(interests)
        viewCommands.beforeApply(command)
        // Returning here leaves the command queued but unapplied, so a widget attached afterward
        // can still get its chips or preview.
        if (hasNotView()) return
        views.forEach { it.bindInterests(interests)  }
        viewCommands.afterApply(command)
    }

    override fun showPreview() {
        val command = ShowPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPreview() }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the goal list so the call can be applied again to a newly attached view.
     */
    inner class BindInterestsCommand(val interests: List<RequirementModel>) : ViewCommand<FillGoalsView>("bindInterests", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: FillGoalsView) {
            view.bindInterests(interests)
        }
    }

    inner class ShowPreviewCommand : ViewCommand<FillGoalsView>("showPreview", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: FillGoalsView) {
            view.showPreview()
        }
    }

}
