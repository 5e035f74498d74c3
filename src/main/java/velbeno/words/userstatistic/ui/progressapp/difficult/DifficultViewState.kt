/*
 * Stands in for every attached DifficultView. Each call is wrapped in a command, recorded in
 * viewCommands under its strategy, and then forwarded to each attached view. A view that attaches
 * later gets the recorded commands replayed, so it regains the list and progress state.
 */
package velbeno.words.userstatistic.ui.progressapp.difficult

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

open class `DifficultView$$State` : MvpViewState<DifficultView>(), DifficultView {

    override fun bind(words: List<Any>) {
        val cmd = BindCommand(
            words
        )
        viewCommands.beforeApply(cmd)
        // Returning here skips afterApply, so the command recorded by beforeApply stays queued
        // until a view attaches and receives it.
        if (hasNotView()) return
        for (viewState in this.views) {
            viewState.bind(words)
        }
        viewCommands.afterApply(cmd)
    }

    override fun showProgress(key: String) {
        val cmd = ShowProgressCommand(
            key
        )
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (viewState in this.views) {
            viewState.showProgress(key)
        }
        viewCommands.afterApply(cmd)
    }

    override fun hideProgress(key: String) {
        val cmd = HideProgressCommand(
            key
        )
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (viewState in this.views) {
            viewState.hideProgress(key)
        }
        viewCommands.afterApply(cmd)
    }

    override fun showError(key: String, error: Exception, holder: ShouldBreakHolder) {
        val cmd = ShowErrorCommand(
            key, error, holder
        )
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (viewState in this.views) {
            viewState.showError(key, error, holder)
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest bind, so a reattached view gets the newest list
     * and not every earlier one.
     */
    inner class BindCommand constructor(
        val words: List<Any>
    ) : ViewCommand<DifficultView>("bind", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: DifficultView) {
            viewState.bind(words)
        }
    }

    /**
     * Show and hide share the tag "ProgressIndicator" and the same custom tag strategy, so that
     * strategy can match them as one progress slot for replay.
     */
    inner class ShowProgressCommand constructor(
        val arg0: String
    ) : ViewCommand<DifficultView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(viewState: DifficultView) {
            viewState.showProgress(arg0)
        }
    }

    inner class HideProgressCommand constructor(
        val arg0: String
    ) : ViewCommand<DifficultView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(viewState: DifficultView) {
            viewState.hideProgress(arg0)
        }
    }

    /**
     * OneExecutionStateStrategy drops the error once a view has received it, so it is not shown
     * again on reattach.
     */
    inner class ShowErrorCommand constructor(
        val arg0: String, val arg1: Exception, val arg2: ShouldBreakHolder
    ) : ViewCommand<DifficultView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: DifficultView) {
            viewState.showError(arg0, arg1, arg2)
        }
    }

}
