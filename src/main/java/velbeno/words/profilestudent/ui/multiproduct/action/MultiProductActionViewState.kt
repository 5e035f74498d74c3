/*
 * Relays progress and error calls to every attached view and records each one as a command, so its
 * strategy decides what is replayed to views that attach later. Every method follows the same
 * order: build the command, pass it to viewCommands.beforeApply, return early if no view is
 * attached, otherwise call each view directly and then afterApply. The two progress commands share
 * the "ProgressIndicator" tag under AddToEndSingleTagStrategy, while errors use
 * OneExecutionStateStrategy.
 */
package velbeno.words.profilestudent.ui.multiproduct.action

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

open class `MultiProductActionView$$State` : MvpViewState<MultiProductActionView>(), MultiProductActionView {
    override fun showProgress(text: String) {
        val command = ShowProgressCommand(text)
        // beforeApply comes before the no-view check, so the command is recorded even when nothing
        // is attached and can be applied on a later attach.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(text)
        }
        // Reached only when at least one view received the call; views that attach afterwards get
        // the command through apply instead.
        viewCommands.afterApply(command)
    }

    override fun hideProgress(text: String) {
        val command = HideProgressCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress(text)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(text: String?, exception: Exception?, holder: ShouldBreakHolder?) {
        val command = ShowErrorCommand(text, exception, holder)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(text, exception, holder)
        }
        // Under OneExecutionStateStrategy, afterApply drops the error once it has been shown, so
        // it is not replayed on reattach; with no view attached it stays queued and runs once when
        // one attaches.
        viewCommands.afterApply(command)
    }

    /**
     * Uses the same "ProgressIndicator" tag and strategy as HideProgressCommand.
     */
    inner class ShowProgressCommand(
            @JvmField val arg0: String
    ) : ViewCommand<MultiProductActionView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: MultiProductActionView) {
            view.showProgress(arg0)
        }
    }

    inner class HideProgressCommand(
            @JvmField val arg0: String
    ) : ViewCommand<MultiProductActionView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: MultiProductActionView) {
            view.hideProgress(arg0)
        }
    }

    /**
     * The tag here is "showError", separate from the progress tag.
     */
    inner class ShowErrorCommand(
            @JvmField val arg0: String?,
            @JvmField val arg1: Exception?,
            @JvmField val arg2: ShouldBreakHolder?
    ) : ViewCommand<MultiProductActionView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MultiProductActionView) {
            view.showError(arg0, arg1, arg2)
        }
    }
}
