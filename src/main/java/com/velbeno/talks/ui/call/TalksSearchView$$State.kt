/*
 * Implements TalksSearchView as Moxy's view state. Each method wraps its arguments in a command,
 * records it through viewCommands.beforeApply, forwards the call to every attached view, then
 * calls afterApply. With no view attached it returns right after recording, so the command is left
 * for the view that attaches later. Progress commands share the ProgressIndicator tag, while
 * showError uses OneExecutionStateStrategy.
 */
package com.velbeno.talks.ui.call

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

/**
 * Поиск собеседников
 * */
open class `TalksSearchView$$State` : MvpViewState<TalksSearchView>(), TalksSearchView {
    override fun showProgress(progressTag: String) {
        val command = ShowProgressCommand(progressTag)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply; the recorded command waits in viewCommands until a view
        // attaches.
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.showProgress(progressTag) }
        viewCommands.afterApply(command)
    }

    override fun hideProgress(progressTag: String) {
        val command = HideProgressCommand(progressTag)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.hideProgress(progressTag) }
        viewCommands.afterApply(command)
    }

    override fun showError(message: String, error: Exception, shouldBreakHolder: ShouldBreakHolder) {
        val command = ShowErrorCommand(message, error, shouldBreakHolder)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { view -> view.showError(message, error, shouldBreakHolder) }
        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy the error reaches a view once and is not shown again when
     * the view reattaches.
     */
    inner class ShowErrorCommand(@JvmField val arg0: String, @JvmField val arg1: Exception, @JvmField val arg2: ShouldBreakHolder) : ViewCommand<TalksSearchView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TalksSearchView) {
            view.showError(arg0, arg1, arg2)
        }
    }

    /**
     * Uses the same ProgressIndicator tag as ShowProgressCommand, so the strategy handles showing
     * and hiding under one tag.
     */
    inner class HideProgressCommand(@JvmField val arg0: String) : ViewCommand<TalksSearchView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: TalksSearchView) {
            view.hideProgress(arg0)
        }
    }

    inner class ShowProgressCommand(@JvmField val arg0: String) : ViewCommand<TalksSearchView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: TalksSearchView) {
            view.showProgress(arg0)
        }
    }
}
