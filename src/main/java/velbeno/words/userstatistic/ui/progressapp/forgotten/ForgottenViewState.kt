/*
 * Records each view call as a Moxy command and forwards it to every attached ForgottenView, so
 * that a view attached later can be brought up to date. Each method builds a command, passes it to
 * viewCommands.beforeApply, returns early when no view is attached, otherwise calls each view
 * directly, and then reports afterApply. The strategy given to each command decides whether it is
 * kept for later replay.
 */
package velbeno.words.userstatistic.ui.progressapp.forgotten

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `ForgottenView$$State` : MvpViewState<ForgottenView>(), ForgottenView {

    override fun bind(words: List<*>, totalSize: Int) {
        val command = BindCommand(words, totalSize)
        // beforeApply runs before the no-view check, so the command is queued even when no view is
        // currently attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.bind(words, totalSize)
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest bind, so a view that attaches later receives
     * one bind with the newest words and count.
     */
    inner class BindCommand(val words: List<*>, val totalSize: Int): ViewCommand<ForgottenView>("bind", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ForgottenView) {
            view.bind(words, totalSize)
        }
    }

    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide commands use the same "ProgressIndicator" name and the same tag strategy, and
     * the tag argument is passed through to the view.
     */
    inner class ShowProgressCommand(val arg0: String): ViewCommand<ForgottenView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ForgottenView) {
            view.showProgress(arg0)
        }
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.hideProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand(val arg0: String): ViewCommand<ForgottenView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ForgottenView) {
            view.hideProgress(arg0)
        }
    }

    override fun showError(tag: String, error: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(tag, error, holder)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showError(tag, error, holder)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy applies an error once and then drops it from the queue, so it is
     * not replayed to a view that attaches afterwards.
     */
    inner class ShowErrorCommand(
        val arg0: String, val arg1: Exception, val arg2: ShouldBreakHolder
    ): ViewCommand<ForgottenView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForgottenView) {
            view.showError(arg0, arg1, arg2)
        }
    }

}
