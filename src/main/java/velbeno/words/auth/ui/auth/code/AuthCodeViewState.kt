/*
 * Moxy view state for AuthCodeView, which the presenter calls in place of a real view. Each call
 * builds a ViewCommand that carries its arguments, tag and strategy, then passes it to
 * viewCommands before and after forwarding it to every attached view. Because the queue is updated
 * even with no view attached, a view that attaches later can be brought up to date from
 * viewCommands. The inner command classes use the same tags and strategies as the interface
 * annotations, so queued and live calls follow the same rules.
 */
package velbeno.words.auth.ui.auth.code

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.auth.data.model.CodeSource
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `AuthCodeView$$State` : MvpViewState<AuthCodeView>(), AuthCodeView {
    override fun showRetryCodeTime(secondsTotal: Int) {
        val command = ShowRetryCodeTimeCommand(secondsTotal)
        // beforeApply runs before the view check, so the strategy can record the command even when
        // no view is attached.
        viewCommands.beforeApply(command)

        // With no view attached the call stops here: afterApply is skipped and the command stays
        // where beforeApply put it, waiting for a view to attach.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showRetryCodeTime(secondsTotal)
        }
        // Runs only after every attached view has received the call, which lets the strategy
        // update the queue for a command that has already been shown.
        viewCommands.afterApply(command)
    }

    override fun enableRetryCode() {
        val command = EnableRetryCodeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.enableRetryCode()
        }
        viewCommands.afterApply(command)
    }

    override fun insertCode(newCode: String) {
        val command = InsertCodeCommand(newCode)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.insertCode(newCode)
        }
        // Example: with a view attached, insertCode reaches it and OneExecutionStateStrategy drops
        // the command here, so re-attaching does not insert the code twice; with no view attached,
        // the command stays queued instead.
        viewCommands.afterApply(command)
    }

    override fun showIncorrectCode() {
        val command = ShowIncorrectCodeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showIncorrectCode()
        }
        viewCommands.afterApply(command)
    }

    override fun hideIncorrectCode() {
        val command = HideIncorrectCodeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideIncorrectCode()
        }
        viewCommands.afterApply(command)
    }

    override fun updateSubtitle(codeSource: CodeSource, codeAddress: String) {
        val command = UpdateSubtitleCommand(codeSource, codeAddress)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateSubtitle(codeSource, codeAddress)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(message: String, exception: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(message, exception, holder)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(message, exception, holder)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Tag "CodeTime" is shared with EnableRetryCodeCommand, matching the annotations, so the
     * countdown and the enabled retry fall under one tag.
     */
    inner class ShowRetryCodeTimeCommand(val secondsTotal: Int) :
        ViewCommand<AuthCodeView>("CodeTime", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: AuthCodeView) {
            view.showRetryCodeTime(secondsTotal)
        }
    }

    inner class EnableRetryCodeCommand :
        ViewCommand<AuthCodeView>("CodeTime", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: AuthCodeView) {
            view.enableRetryCode()
        }
    }

    /**
     * The tag is the method name, which is the default Moxy uses when the annotation gives no tag.
     */
    inner class InsertCodeCommand(val newCode: String) :
        ViewCommand<AuthCodeView>("insertCode", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AuthCodeView) {
            view.insertCode(newCode)
        }
    }

    inner class ShowIncorrectCodeCommand :
        ViewCommand<AuthCodeView>("showIncorrectCode", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AuthCodeView) {
            view.showIncorrectCode()
        }
    }

    inner class HideIncorrectCodeCommand :
        ViewCommand<AuthCodeView>("hideIncorrectCode", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AuthCodeView) {
            view.hideIncorrectCode()
        }
    }

    /**
     * Stores both arguments, so a command replayed to a later view shows the same subtitle.
     */
    inner class UpdateSubtitleCommand(val codeSource: CodeSource, val codeAddress: String) :
        ViewCommand<AuthCodeView>("updateSubtitle", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: AuthCodeView) {
            view.updateSubtitle(codeSource, codeAddress)
        }
    }

    /**
     * key holds the tag passed to showProgress; this command and HideProgressCommand share the
     * "ProgressIndicator" tag, so the strategy handles progress show and hide under one tag.
     */
    inner class ShowProgressCommand(val key: String) :
        ViewCommand<AuthCodeView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: AuthCodeView) {
            view.showProgress(key)
        }
    }

    inner class HideProgressCommand(val key: String) :
        ViewCommand<AuthCodeView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: AuthCodeView) {
            view.hideProgress(key)
        }
    }

    /**
     * Keeps the exception and holder objects themselves, so a queued error still carries them when
     * a view finally receives it.
     */
    inner class ShowErrorCommand(
        val message: String,
        val exception: Exception,
        val holder: ShouldBreakHolder
    ) : ViewCommand<AuthCodeView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AuthCodeView) {
            view.showError(message, exception, holder)
        }
    }
}
