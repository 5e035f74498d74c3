/*
 * Records and replays the confirmation view's progress and error calls. Each call becomes a
 * command, which is recorded with its strategy before any view sees it, so a view attached later
 * can still receive it.
 */
package velbeno.words.schoolpayment.ui.confirm

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `ConfirmView$$State` : MvpViewState<ConfirmView>(), ConfirmView {

    override fun showProgress(tag: String) {
        val command =
            ShowProgressCommand(
                tag
            )
        viewCommands.beforeApply(command)
        // With no view attached, the command stays recorded and afterApply is skipped, so the
        // command is kept for the next attach.
        if (hasNotView()) return
        views.forEach { it.showProgress(tag) }
        // afterApply runs only after every attached view has received the call, which lets the
        // strategy drop or keep the command.
        viewCommands.afterApply(command)
    }

    override fun hideProgress(tag: String) {
        val command =
            HideProgressCommand(
                tag
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress(tag) }
        viewCommands.afterApply(command)
    }

    override fun showError(tag: String, error: java.lang.Exception, holder: ShouldBreakHolder) {
        val command =
            ShowErrorCommand(tag, error, holder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(tag, error, holder) }
        viewCommands.afterApply(command)
    }

    /**
     * An error is delivered only once, because OneExecutionStateStrategy removes it after it has
     * been applied to views.
     */
    inner class ShowErrorCommand(private val tag: String, val error: Exception, val holder: ShouldBreakHolder) :
            ViewCommand<ConfirmView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ConfirmView) = view.showError(tag, error, holder)
    }

    /**
     * The show and hide commands share the command tag "ProgressIndicator"; the tag parameter is a
     * separate value, the caller's progress tag.
     */
    inner class HideProgressCommand(private val tag: String) :
            ViewCommand<ConfirmView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: ConfirmView) = view.hideProgress(tag)
    }

    inner class ShowProgressCommand(private val tag: String) :
            ViewCommand<ConfirmView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: ConfirmView) = view.showProgress(tag)
    }
}
