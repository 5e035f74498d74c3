/*
 * Sits between FillInterestPresenter and its views. Each view method wraps its arguments in a
 * command and passes it to the command strategy. It then forwards the call to every attached view
 * and notifies the strategy again, so the recorded commands can be replayed to views that attach
 * later.
 */
package velbeno.words.punchsocial.ui.meprofile.fillwidget

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand

import velbeno.words.core.data.model.RequirementModel
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy

class `FillInterestView$$State` : MvpViewState<FillInterestView>(), FillInterestView {
    override fun bindInterests(list: List<RequirementModel>) {
        val command = BindInterestsCommand(list)
        viewCommands.beforeApply(command)

        // With no view attached, the call stops after beforeApply, and afterApply is never reached
        // for this command.
        if (hasNotView()) return
        views.forEach { it.bindInterests(list) }
        viewCommands.afterApply(command)
    }

    override fun showPreview() {
        val command = ShowPreviewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showPreview() }
        viewCommands.afterApply(command)
    }

    inner class ShowPreviewCommand : ViewCommand<FillInterestView>("showPreview", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: FillInterestView) {
            view.showPreview()
        }
    }

    /**
     * Keeps the list so that a replay gives a newly attached view the same models.
     */
    inner class BindInterestsCommand(@JvmField val interests: List<RequirementModel>)
        : ViewCommand<FillInterestView>("bindInterests", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: FillInterestView) {
            view.bindInterests(interests)
        }
    }
}
