/*
 * Moxy view-state proxy for TranslateInputChatView. Each call is wrapped in a command and handed
 * to viewCommands so its strategy can record it. The command is then forwarded to every attached
 * view. With no view attached, the call stops after recording, and the stored commands can be
 * replayed when a view attaches. Progress show and hide share the tag ProgressIndicator. Errors
 * use a one-shot strategy and are not kept for replay.
 */
package velbeno.words.messenger.ui.commonchat.widget

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

open class `TranslateInputChatView$$State` : MvpViewState<TranslateInputChatView>(),
        TranslateInputChatView {
    override fun updateInput(value: String) {
        val command = UpdateInputCommand(value)
        viewCommands.beforeApply(command)
        // Skips delivery but keeps whatever beforeApply recorded.
        if (hasNotView()) return
        views.forEach { it.updateInput(value) }
        viewCommands.afterApply(command)
    }

    override fun showProgress(key: String) {
        val command =
            ShowProgressCommand(key)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress(key) }
        viewCommands.afterApply(command)
    }

    override fun hideProgress(key: String) {
        val command =
            HideProgressCommand(key)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress(key) }
        viewCommands.afterApply(command)
    }

    override fun showError(key: String, exception: Exception, holder: ShouldBreakHolder) {
        val command =
            ShowErrorCommand(key, exception, holder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(key, exception, holder) }
        viewCommands.afterApply(command)
    }

    inner class UpdateInputCommand(val value: String) :
        ViewCommand<TranslateInputChatView>(
            "updateInput", AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: TranslateInputChatView) {
            view.updateInput(value)
        }
    }

    /**
     * Shares the tag ProgressIndicator with HideProgressCommand. The other commands are tagged by
     * their method name.
     */
    inner class ShowProgressCommand(val key: String) :
        ViewCommand<TranslateInputChatView>(
            "ProgressIndicator", AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: TranslateInputChatView) {
            view.showProgress(key)
        }
    }

    inner class HideProgressCommand(val key: String) :
        ViewCommand<TranslateInputChatView>(
            "ProgressIndicator", AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: TranslateInputChatView) {
            view.hideProgress(key)
        }
    }

    /**
     * OneExecutionStateStrategy delivers this once and does not keep it, so an error is not shown
     * again when a view reattaches.
     */
    inner class ShowErrorCommand(val key: String, val exception: Exception, val holder: ShouldBreakHolder) :
        ViewCommand<TranslateInputChatView>(
            "showError", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TranslateInputChatView) {
            view.showError(key, exception, holder)
        }
    }
}
