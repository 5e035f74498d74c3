/*
 * Buffers and forwards ProgressAppView calls from the presenter. Each method wraps its arguments
 * in a command, lets the command queue record it under that command's strategy, calls every
 * attached view, and then tells the queue the command ran. With no view attached, the call stops
 * after recording, so the queue can replay the command when a view attaches.
 */
package velbeno.words.userstatistic.ui.progressapp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

open class `ProgressAppView$$State` :
    MvpViewState<ProgressAppView>(), ProgressAppView {

    /**
     * Under AddToEndSingleStrategy only the latest count survives. Calls with 5 and then 12 while
     * detached leave a single command, so the reattached view binds 12.
     */
    inner class UpdateCurrentLearnedWordsCommand(val wordsCount: Int) :
        ViewCommand<ProgressAppView>("updateCurrentLearnedWords", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProgressAppView) {
            view.updateCurrentLearnedWords(wordsCount)
        }
    }

    override fun updateCurrentLearnedWords(wordsCount: Int) {
        val cmd = UpdateCurrentLearnedWordsCommand(wordsCount)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateCurrentLearnedWords(wordsCount)
        }

        viewCommands.afterApply(cmd)
    }

    /**
     * Show and hide share the command name ProgressIndicator, so the tag strategy from core sees
     * both under one name; the tag itself travels in arg0.
     */
    inner class ShowProgressCommand(val arg0: String) :
        ViewCommand<ProgressAppView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProgressAppView) {
            view.showProgress(arg0)
        }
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

    inner class HideProgressCommand(val arg0: String) :
        ViewCommand<ProgressAppView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProgressAppView) {
            view.hideProgress(arg0)
        }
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

    /**
     * OneExecutionStateStrategy delivers an error once. If no view is attached, the command waits
     * in the queue for the next attach and is not shown again after that.
     */
    inner class ShowErrorCommand(val arg0: String, val arg1: Exception, val arg2: ShouldBreakHolder) :
        ViewCommand<ProgressAppView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProgressAppView) {
            view.showError(arg0, arg1, arg2)
        }
    }

    override fun showError(tag: String, throwable: Exception, shouldBreak: ShouldBreakHolder) {
        val command = ShowErrorCommand(tag, throwable, shouldBreak)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(tag, throwable, shouldBreak)
        }

        viewCommands.afterApply(command)
    }
}
