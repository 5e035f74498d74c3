/*
 * Sits between a presenter and its StatisticItemsView views. Each call becomes a command, is given
 * to the command queue, is applied to every attached view, and is then reported as applied. The
 * strategy named on each command decides what the queue keeps for views that attach later.
 */
package velbeno.words.userstatistic.ui.progressapp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `StatisticItemsView$$State` : MvpViewState<StatisticItemsView>(), StatisticItemsView {

    override fun bind(items: List<Any>) {
        val cmd = BindCommand(items)
        viewCommands.beforeApply(cmd)
        // With no view attached, the command stays in the queue for replay on attach, and
        // afterApply is skipped.
        if (hasNotView()) return
        views.forEach { it.bind(items) }
        viewCommands.afterApply(cmd)
    }

    override fun showProgress(key: String) {
        val cmd = ShowProgressCommand(key)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.showProgress(key) }
        viewCommands.afterApply(cmd)
    }

    override fun hideProgress(key: String) {
        val cmd = HideProgressCommand(key)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        views.forEach { it.hideProgress(key) }
        viewCommands.afterApply(cmd)
    }

    override fun showError(tag: String, error: Exception, holder: ShouldBreakHolder) {
        val cmd = ShowErrorCommand(tag, error, holder)
        viewCommands.beforeApply(cmd)
        // Returning before afterApply keeps the one-execution error queued, so the next view to
        // attach still receives it once.
        if (hasNotView()) return
        views.forEach { it.showError(tag, error, holder) }
        viewCommands.afterApply(cmd)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest bind, so a view that attaches later receives
     * just the last list.
     */
    inner class BindCommand(val items: List<Any>) :
        ViewCommand<StatisticItemsView>("bind", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StatisticItemsView) = view.bind(items)
    }

    /**
     * Both progress commands carry the same tag, ProgressIndicator, which
     * AddToEndSingleTagStrategy gets to match on.
     */
    inner class ShowProgressCommand(val key: String) :
        ViewCommand<StatisticItemsView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: StatisticItemsView) = view.showProgress(key)
    }

    inner class HideProgressCommand(val key: String) :
        ViewCommand<StatisticItemsView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: StatisticItemsView) = view.hideProgress(key)
    }

    /**
     * One-execution: the error leaves the queue after reaching a view, so a reattached view does
     * not see it again.
     */
    inner class ShowErrorCommand(val errorTag: String, val error: Exception, val holder: ShouldBreakHolder) :
        ViewCommand<StatisticItemsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StatisticItemsView) = view.showError(errorTag, error, holder)
    }
}
