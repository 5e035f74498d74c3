/*
 * Moxy view state for the reset screen. Each view method wraps its arguments in a command and
 * passes it to viewCommands.beforeApply, so the command's strategy can decide whether to keep it
 * for views that attach later. If no view is attached, the method stops there. Otherwise the call
 * is forwarded to every attached view, and afterApply lets the strategy update its stored
 * commands.
 */
package velbeno.words.auth.ui.auth.reset

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

open class `AuthResetPasswordView$$State` : MvpViewState<AuthResetPasswordView>(), AuthResetPasswordView {

    override fun showSuccessDialog() {
        val command = ShowSuccessDialogCommand()
        viewCommands.beforeApply(command)
        // Returning after beforeApply means a command kept by its strategy is replayed when a view
        // attaches, while a command that was not kept is lost.
        if (hasNotView()) return
        views.forEach {
            it.showSuccessDialog()
        }
        // afterApply runs only after every attached view has received the call.
        viewCommands.afterApply(command)
    }


    /**
     * With SkipStrategy the command is never stored, so a success that arrives while no view is
     * attached shows no dialog later.
     */
    inner class ShowSuccessDialogCommand : ViewCommand<AuthResetPasswordView>("showSuccessDialog", SkipStrategy::class.java ) {
        override fun apply(view: AuthResetPasswordView) {
            view.showSuccessDialog()
        }
    }

    override fun showProgress(tag: String){
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showProgress(tag)
        }
        viewCommands.afterApply(command)
    }


    /**
     * Show and hide use the same tag, "ProgressIndicator", so AddToEndSingleTagStrategy receives
     * both as a single group of commands.
     */
    inner class ShowProgressCommand(val arg0: String) : ViewCommand<AuthResetPasswordView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java ) {
        override fun apply(view: AuthResetPasswordView) {
            view.showProgress(arg0)
        }
    }

    override fun hideProgress(tag: String){
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideProgress(tag)
        }
        viewCommands.afterApply(command)
    }


    inner class HideProgressCommand(val arg0: String) : ViewCommand<AuthResetPasswordView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java ) {
        override fun apply(view: AuthResetPasswordView) {
            view.hideProgress(arg0)
        }
    }

    override fun showError(tag: String, error: Exception, shouldHolder: ShouldBreakHolder) {
        val command = ShowErrorCommand(tag, error, shouldHolder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showError(tag, error, shouldHolder)
        }
        viewCommands.afterApply(command)
    }


    /**
     * With OneExecutionStateStrategy the error is kept until one view has received it and is not
     * repeated on later attaches.
     */
    inner class ShowErrorCommand(val arg0: String, val arg1: Exception, val arg2: ShouldBreakHolder) : ViewCommand<AuthResetPasswordView>("showError", OneExecutionStateStrategy::class.java ) {
        override fun apply(view: AuthResetPasswordView) {
            view.showError(arg0, arg1, arg2)
        }
    }

}
