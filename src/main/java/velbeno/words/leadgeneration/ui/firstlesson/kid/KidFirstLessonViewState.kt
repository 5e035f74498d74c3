/*
 * Sits between KidFirstLessonPresenter and its views. Each view method first hands a command to
 * Moxy's command queue, then calls every attached view, so calls made while no view is attached
 * can be applied later. clearGoals and both progress calls use AddToEndSingleTagStrategy, while
 * showError uses OneExecutionStateStrategy.
 */
package velbeno.words.leadgeneration.ui.firstlesson.kid

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `KidFirstLessonView$$State` : MvpViewState<KidFirstLessonView>(), KidFirstLessonView {

    /**
     * Tag and strategy are given here by value, matching the annotation on
     * KidFirstLessonView.clearGoals.
     */
    inner class ClearGoalsCommand : ViewCommand<KidFirstLessonView>("initToolbar", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: KidFirstLessonView) {
            view.clearGoals()
        }

    }

    override fun clearGoals() {
        val command = ClearGoalsCommand()
        viewCommands.beforeApply(command)

        // With no view attached this returns before afterApply, so the command stays wherever its
        // strategy put it in beforeApply and is applied on the next attach.
        if (hasNotView())
            return
        for (view in views)
            view.clearGoals()

        viewCommands.afterApply(command)
    }

    /**
     * Shares the tag ProgressIndicator with HideProgressCommand, so the strategy files show and
     * hide under one tag.
     */
    inner class ShowProgressCommand(@JvmField val arg0: String): ViewCommand<KidFirstLessonView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: KidFirstLessonView) {
            view.showProgress(arg0)
        }

    }

    /**
     * Same sequence as clearGoals: queue first, then call each view, then afterApply.
     */
    override fun showProgress(indicatorKey: String) {
        val command = ShowProgressCommand(indicatorKey)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return
        for (view in views)
            view.showProgress(indicatorKey)

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand(@JvmField val arg0: String): ViewCommand<KidFirstLessonView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: KidFirstLessonView) {
            view.hideProgress(arg0)
        }

    }

    override fun hideProgress(indicatorKey: String) {
        val command = HideProgressCommand(indicatorKey)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return
        for (view in views)
            view.hideProgress(indicatorKey)

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the key, the exception and the break holder so a queued error is shown later with the
     * same arguments.
     */
    inner class ShowErrorCommand(@JvmField val arg0: String, @JvmField val arg1: Exception, @JvmField val arg2: ShouldBreakHolder): ViewCommand<KidFirstLessonView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: KidFirstLessonView) {
            view.showError(arg0, arg1, arg2)
        }

    }

    override fun showError(indicatorKey: String, e: Exception, breakHolder: ShouldBreakHolder) {
        val command = ShowErrorCommand(indicatorKey, e, breakHolder)
        viewCommands.beforeApply(command)

        // As above, returning here skips afterApply and leaves the error command with its strategy
        // until a view attaches.
        if (hasNotView())
            return
        for (view in views)
            view.showError(indicatorKey, e, breakHolder)

        viewCommands.afterApply(command)
    }
}
