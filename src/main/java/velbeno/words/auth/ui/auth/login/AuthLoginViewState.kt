/*
 * Moxy view state for the login view: each view method is wrapped in a command object before it
 * reaches the real views. The pattern is always the same. The command goes through
 * viewCommands.beforeApply, then to every attached view, then through afterApply. Commands are
 * kept and replayed to views attached later, as their strategy decides. Errors use Moxy's
 * one-execution strategy. The button toggle and progress use AddToEndSingleTagStrategy.
 */
package velbeno.words.auth.ui.auth.login

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `AuthLoginView$$State` : MvpViewState<AuthLoginView>(), AuthLoginView {
    override fun toggleLoginButton(isEnabled: Boolean) {
        val command = ToggleLoginButtonCommand(isEnabled)
        viewCommands.beforeApply(command)

        // With no view attached, the method returns after beforeApply and skips afterApply. This
        // keeps one-shot commands queued, so they run when a view attaches.
        if (hasNotView()) return

        // More than one view can be attached; each one gets the same call.
        for (view in views) {
            view.toggleLoginButton(isEnabled)
        }

        viewCommands.afterApply(command)
    }

    override fun errorUserNotFound(loginType: Int) {
        val command = ErrorUserNotFoundCommand(loginType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.errorUserNotFound(loginType)
        }

        viewCommands.afterApply(command)
    }

    override fun errorUnrecognized() {
        val command = ErrorUnrecognizedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.errorUnrecognized()
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(tag)
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress(tag)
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
     * One-execution strategy: the error is shown once and then dropped, so a view that attaches
     * later does not show it again.
     */
    inner class ShowErrorCommand(
            val arg0: String,
            val arg1: Exception,
            val arg2: ShouldBreakHolder) : ViewCommand<AuthLoginView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthLoginView) {
            view.showError(arg0, arg1, arg2)
        }
    }

    /**
     * Hide and show progress share the tag "ProgressIndicator", so the strategy sees them as one
     * group instead of two separate histories.
     */
    inner class HideProgressCommand(val arg0: String) : ViewCommand<AuthLoginView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: AuthLoginView) {
            view.hideProgress(arg0)
        }
    }

    inner class ShowProgressCommand(val arg0: String) : ViewCommand<AuthLoginView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: AuthLoginView) {
            view.showProgress(arg0)
        }
    }

    /**
     * The one-execution strategy shows this error to the view once and then discards it.
     */
    inner class ErrorUnrecognizedCommand : ViewCommand<AuthLoginView>("errorUnrecognized", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthLoginView) {
            view.errorUnrecognized()
        }
    }

    inner class ErrorUserNotFoundCommand(val loginType: Int) : ViewCommand<AuthLoginView>("errorUserNotFound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AuthLoginView) {
            view.errorUserNotFound(loginType)
        }
    }

    /**
     * Its own tag "toggleLoginButton" keeps it apart from the progress commands.
     */
    inner class ToggleLoginButtonCommand(val isEnabled: Boolean) : ViewCommand<AuthLoginView>("toggleLoginButton", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: AuthLoginView) {
            view.toggleLoginButton(isEnabled)
        }
    }
}
