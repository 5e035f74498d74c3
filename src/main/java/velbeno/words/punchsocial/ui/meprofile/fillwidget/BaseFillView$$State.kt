/*
 * Stands between a BaseFillPresenter and its views. Each view method wraps its arguments in a
 * command and queues it in the view command buffer. It then forwards the call to every attached
 * view and lets the buffer settle through afterApply. Commands the buffer keeps are applied
 * through their apply methods to views that attach later.
 */
package velbeno.words.punchsocial.ui.meprofile.fillwidget

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import velbeno.words.core.data.model.RequirementModel
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy

class `BaseFillView$$State` : MvpViewState<BaseFillView>(), BaseFillView {

    override fun bindInterests(interests: List<RequirementModel>) {
        val command = BindInterestsCommand(interests)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays queued and afterApply is skipped, so a view
        // attaching later can still receive it.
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
     * Holds the list passed to bindInterests so the same call can be replayed; the tag and
     * strategy class match those on BaseFillView.
     */
    inner class BindInterestsCommand(val interests: List<RequirementModel>) : ViewCommand<BaseFillView>("bindInterests", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: BaseFillView) {
            view.bindInterests(interests)
        }
    }

    inner class ShowPreviewCommand : ViewCommand<BaseFillView>("showPreview", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: BaseFillView) {
            view.showPreview()
        }
    }

}
