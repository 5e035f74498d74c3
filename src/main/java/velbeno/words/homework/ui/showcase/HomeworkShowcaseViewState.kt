/*
 * Stores the showcase view's commands and forwards them to attached views. Every method follows
 * the same order: build a command and pass it to viewCommands.beforeApply so its strategy can
 * update the stored queue. It then stops if no view is attached; otherwise it calls each attached
 * view directly, then afterApply. Because the command is queued before the no-view check, a
 * command issued while detached is still kept for views that attach later, as far as its strategy
 * allows.
 */
package velbeno.words.homework.ui.showcase

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `HomeworkShowcaseView$$State` : MvpViewState<HomeworkShowcaseView>(), HomeworkShowcaseView  {

    /**
     * Uses Moxy's single-tag strategy under the tag bindItems, so a newer list replaces the stored
     * one instead of queueing behind it.
     */
    inner class BindItemsCommand(val list: List<Any>) : ViewCommand<HomeworkShowcaseView>("bindItems",moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: HomeworkShowcaseView) {
            view.bindItems(list)
        }

    }
    override fun bindItems(list: List<Any>) {
        val command = BindItemsCommand(list)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, and the command stays in the queue from beforeApply.
        if (hasNotView()) return
        for (view in views) {
            view.bindItems(list)
        }
        viewCommands.afterApply(command)
    }

    inner class HideUiCommand : ViewCommand<HomeworkShowcaseView>("hideUi",moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: HomeworkShowcaseView) {
            view.hideUi()
        }

    }
    override fun hideUi() {
        val command = HideUiCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideUi()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide progress share the tag ProgressIndicator and use the strategy class from the
     * core progress package, not Moxy's, unlike bindItems and hideUi.
     */
    inner class ShowProgressCommand(val progressTag : String) : ViewCommand<HomeworkShowcaseView>("ProgressIndicator",AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: HomeworkShowcaseView) {
            view.showProgress(progressTag)
        }

    }
    override fun showProgress(progressTag : String) {
        val command = ShowProgressCommand(progressTag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(progressTag)
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand(val progressTag : String) : ViewCommand<HomeworkShowcaseView>("ProgressIndicator",AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: HomeworkShowcaseView) {
            view.hideProgress(progressTag)
        }

    }
    override fun hideProgress(progressTag : String) {
        val command = HideProgressCommand(progressTag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgress(progressTag)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses Moxy's one-execution strategy: the error is delivered once and not replayed when a view
     * attaches again after that.
     */
    inner class ShowErrorCommand(val progressTag : String, val exception : Exception, val holder : ShouldBreakHolder) : ViewCommand<HomeworkShowcaseView>("showError",OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeworkShowcaseView) {
            view.showError(progressTag, exception, holder)
        }
    }
    /**
     * The holder travels with the command unchanged, so the view receiving the error gets the same
     * ShouldBreakHolder instance.
     */
    override fun showError(progressTag : String, exception : Exception, holder : ShouldBreakHolder) {
        val command = ShowErrorCommand(progressTag,exception,holder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(progressTag, exception, holder)
        }
        viewCommands.afterApply(command)
    }
}
