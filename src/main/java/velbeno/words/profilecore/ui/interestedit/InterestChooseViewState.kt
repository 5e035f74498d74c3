/*
 * Forwards each InterestChooseView call to every attached view and also records it as a
 * ViewCommand, so Moxy can replay it to views that attach later according to the command's
 * strategy. Every method follows the same order: build the command, beforeApply, return early if
 * no view is attached, call each view, then afterApply.
 */
package velbeno.words.profilecore.ui.interestedit

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.core.data.model.RequirementModel
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `InterestChooseView$$State` : MvpViewState<InterestChooseView>(), InterestChooseView {

    override fun bindInterests(interests: List<RequirementModel>) {
        val command = BindInterestsCommand(interests)
        // beforeApply runs even with no view attached, so the command is queued and reaches a view
        // that attaches later.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.bindInterests(interests)
        }

        // Reached only when at least one view received the call; with no views the early return
        // skips it.
        viewCommands.afterApply(command)
    }

    override fun saveButtonVisible(show: Boolean) {
        val command = SaveButtonVisibleCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.saveButtonVisible(show)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress(progressTag: String) {
        val command = ShowProgressCommand(progressTag)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(progressTag)
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress(progressTag: String) {
        val command = HideProgressCommand(progressTag)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress(progressTag)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same pattern, but its command uses OneExecutionStateStrategy, so the error reaches a view
     * once and is not replayed on re-attach.
     */
    override fun showError(errorTag: String, e: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(errorTag, e, holder)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(errorTag, e, holder)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy the command leaves the queue after it is applied; if no view
     * was attached, it waits and runs once on the next attach.
     */
    inner class ShowErrorCommand(val errorTag: String, val e: Exception, val holder: ShouldBreakHolder) : ViewCommand<InterestChooseView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InterestChooseView) {
            view.showError(errorTag, e, holder)
        }
    }

    /**
     * Show and hide share the tag "ProgressIndicator", so the tag strategy groups them under one
     * tag rather than tracking each separately.
     */
    inner class HideProgressCommand(val progressTag: String) : ViewCommand<InterestChooseView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: InterestChooseView) {
            view.hideProgress(progressTag)
        }
    }

    inner class ShowProgressCommand(val progressTag: String) : ViewCommand<InterestChooseView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: InterestChooseView) {
            view.showProgress(progressTag)
        }
    }

    /**
     * Tag matches the one declared on InterestChooseView.saveButtonVisible.
     */
    inner class SaveButtonVisibleCommand(val show: Boolean) : ViewCommand<InterestChooseView>("button_save_interests", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: InterestChooseView) {
            view.saveButtonVisible(show)
        }
    }

    inner class BindInterestsCommand(val interests: List<RequirementModel>) : ViewCommand<InterestChooseView>("bindInterests", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: InterestChooseView) {
            view.bindInterests(interests)
        }
    }

}
