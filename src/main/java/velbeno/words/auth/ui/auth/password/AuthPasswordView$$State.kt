/*
 * Queues AuthPasswordView commands so the screen can be rebuilt. Each method wraps its call in a
 * command and lets Moxy's command queue record it under the command's strategy. It then returns
 * early if no view is attached, or runs the call on every attached view before afterApply.
 * Commands keep their arguments so they can be replayed when a view attaches.
 */
package velbeno.words.auth.ui.auth.password

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `AuthPasswordView$$State` : MvpViewState<AuthPasswordView>(), AuthPasswordView {

    override fun toggleLoginButton(isEnabled: Boolean) {
        val command = ToggleLoginButtonCommand(isEnabled)
        // beforeApply comes first, so the command is queued even when no view is attached and can
        // run when one attaches.
        viewCommands.beforeApply(command)
        // Without a view afterApply is skipped too, so a one-time command stays queued until a
        // view attaches.
        if (hasNotView()) return
        // Every attached view gets the call, not only the last one.
        for (view in views) {
            view.toggleLoginButton(isEnabled)
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorInvalidPassword() {
        val command = ShowErrorInvalidPasswordCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorInvalidPassword()
        }
        viewCommands.afterApply(command)
    }

    override fun hideError() {
        val command = HideErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideError()
        }
        viewCommands.afterApply(command)
    }

    override fun showResetPasswordUnavailable() {
        val command = ShowResetPasswordUnavailableCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showResetPasswordUnavailable()
        }
        viewCommands.afterApply(command)
    }

    override fun showKeyboard() {
        val command = ShowKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showKeyboard()
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(key: String) {
        val command = ShowProgressCommand(key)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(key)
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress(key: String) {
        val command = HideProgressCommand(key)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgress(key)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(tag: String, e: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(tag, e, holder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(tag, e, holder)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Held under its own tag with the tag-based strategy, so the button state is kept for replay.
     */
    inner class ToggleLoginButtonCommand(val isEnabled: Boolean) :
        ViewCommand<AuthPasswordView>("toggleLoginButton", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: AuthPasswordView) {
            view.toggleLoginButton(isEnabled)
        }
    }

    /**
     * Shares the passwordError tag with HideErrorCommand, so the tag strategy treats showing and
     * hiding the error as one state.
     */
    inner class ShowErrorInvalidPasswordCommand :
        ViewCommand<AuthPasswordView>("passwordError", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: AuthPasswordView) {
            view.showErrorInvalidPassword()
        }
    }

    inner class HideErrorCommand :
        ViewCommand<AuthPasswordView>("passwordError", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: AuthPasswordView) {
            view.hideError()
        }
    }

    /**
     * One-time: a view attached later does not see this message again.
     */
    inner class ShowResetPasswordUnavailableCommand :
        ViewCommand<AuthPasswordView>("showResetPasswordUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthPasswordView) {
            view.showResetPasswordUnavailable()
        }
    }

    inner class ShowKeyboardCommand :
        ViewCommand<AuthPasswordView>("showKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthPasswordView) {
            view.showKeyboard()
        }
    }

    /**
     * Show and hide progress share the ProgressIndicator tag, so the tag strategy treats them as
     * one state.
     */
    inner class ShowProgressCommand(val key: String) :
        ViewCommand<AuthPasswordView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: AuthPasswordView) {
            view.showProgress(key)
        }
    }

    inner class HideProgressCommand(val key: String) :
        ViewCommand<AuthPasswordView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: AuthPasswordView) {
            view.hideProgress(key)
        }
    }

    /**
     * The caller's tag is stored as errorTag, while the command's own tag is always showError, and
     * the command runs once.
     */
    inner class ShowErrorCommand(val errorTag: String, val e: Exception, val holder: ShouldBreakHolder) :
        ViewCommand<AuthPasswordView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthPasswordView) {
            view.showError(errorTag, e, holder)
        }
    }
}
