/*
 * Moxy view state for EmailRegisterView that sits between the presenter and real views. Each view
 * method wraps its arguments in a ViewCommand and records it with beforeApply. If views are
 * attached, it calls the method on each of them and then calls afterApply. When no view is
 * attached the command stays recorded, so Moxy can replay it to a view that attaches later
 * according to the command's strategy. showError uses OneExecutionStateStrategy, so an error is
 * delivered once instead of being restored on every reattach.
 */
package velbeno.words.auth.ui.register

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

/**
 * Implements EmailRegisterView itself, so the presenter's viewState calls land here rather than
 * directly on a fragment.
 */
open class `EmailRegisterView$$State` : MvpViewState<EmailRegisterView>(), EmailRegisterView {
    override fun toggleLoginButton(isEnabled: Boolean) {
        val command =
            ToggleLoginButtonCommand(isEnabled)
        // Recording happens before the attachment check, so a command issued while detached is
        // still kept for later.
        viewCommands.beforeApply(command)

        // Returning early also skips afterApply, which leaves the command queued. For showError
        // this is how a one-shot error waits for a view instead of being lost.
        if (hasNotView()) return

        // Every attached view receives the same call; afterApply runs only once, after all of
        // them.
        for (view in views) {
            view.toggleLoginButton(isEnabled)
        }
        viewCommands.afterApply(command)
    }

    override fun toggleInputType() {
        val command = ToggleInputTypeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.toggleInputType()
        }
        viewCommands.afterApply(command)
    }

    override fun showIncorrectPhoneError() {
        val command = ShowIncorrectPhoneErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showIncorrectPhoneError()
        }
        viewCommands.afterApply(command)
    }

    override fun showIncorrectEmailError() {
        val command = ShowIncorrectEmailErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showIncorrectEmailError()
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(tag: String) {
        // The tag passed in is stored on the command, so a replayed show or hide reaches the same
        // progress indicator.
        val command = ShowProgressCommand(
            tag
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(
            tag
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(tag: String, e: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(
            tag, e, holder
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(tag, e, holder)
        }
        viewCommands.afterApply(command)
    }

    /**
     * arg0, arg1 and arg2 keep the tag, exception and holder in showError's parameter order, and
     * apply passes them back in that order.
     */
    class ShowErrorCommand(
        val arg0: String,
        val arg1: Exception,
        val arg2: ShouldBreakHolder
    ) :
        ViewCommand<EmailRegisterView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmailRegisterView) {
            view.showError(arg0, arg1, arg2)
        }
    }

    /**
     * Shares the "ProgressIndicator" tag with ShowProgressCommand, so the strategy handles show
     * and hide as one group rather than as separate histories.
     */
    class HideProgressCommand(val arg0: String) :
        ViewCommand<EmailRegisterView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: EmailRegisterView) {
            view.hideProgress(arg0)
        }
    }

    class ShowProgressCommand(val arg0: String) :
        ViewCommand<EmailRegisterView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: EmailRegisterView) {
            view.showProgress(arg0)
        }
    }

    /**
     * Each command gets a tag named after its method, which keeps email and phone field errors in
     * separate groups for AddToEndSingleTagStrategy.
     */
    class ShowIncorrectEmailErrorCommand : ViewCommand<EmailRegisterView>(
        "showIncorrectEmailError",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: EmailRegisterView) {
            view.showIncorrectEmailError()
        }
    }

    class ShowIncorrectPhoneErrorCommand : ViewCommand<EmailRegisterView>(
        "showIncorrectPhoneError",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: EmailRegisterView) {
            view.showIncorrectPhoneError()
        }
    }

    class ToggleInputTypeCommand : ViewCommand<EmailRegisterView>(
        "toggleInputType",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: EmailRegisterView) {
            view.toggleInputType()
        }
    }

    /**
     * isEnabled is stored on the command, so a replay to a newly attached view uses the same flag
     * the presenter computed.
     */
    class ToggleLoginButtonCommand(val isEnabled: Boolean) : ViewCommand<EmailRegisterView>(
        "toggleLoginButton", AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: EmailRegisterView) {
            view.toggleLoginButton(isEnabled)
        }
    }
}
