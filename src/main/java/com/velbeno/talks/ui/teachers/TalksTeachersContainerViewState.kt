/*
 * Records each view call as a command, so it reaches the views attached now and is replayed to
 * views that attach later. Each method builds its command, queues it by its strategy, calls every
 * attached view, then lets the strategy update the queue.
 */
package com.velbeno.talks.ui.teachers

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.core.ui.progress.ShouldBreakHolder

class `TalksTeachersContainerView$$State` : MvpViewState<TalksTeachersContainerView>(), TalksTeachersContainerView {
    /**
     * With AddToEndSingle, a newer setTeachers replaces the older one in the queue, so a
     * reattached view gets only the latest list.
     */
    inner class SetTeachersCommand(val teachesIds: List<Int>) : ViewCommand<TalksTeachersContainerView>("setTeachers", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TalksTeachersContainerView) {
            view.setTeachers(teachesIds)
        }
    }

    override fun setTeachers(list: List<Int>) {
        val command = SetTeachersCommand(list)
        // The command is queued before the view check, so a call made while no view is attached is
        // kept and applied once a view attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setTeachers(list)
        }
        // Reached only after the views were called; with no view, the early return skips it.
        viewCommands.afterApply(command)
    }
    inner class RefreshTalksButtonCommand(val isLoading: Boolean) : ViewCommand<TalksTeachersContainerView>("refreshTalksButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TalksTeachersContainerView) {
            view.refreshTalksButton(isLoading)
        }
    }

    override fun refreshTalksButton(isLoading: Boolean) {
        val command = RefreshTalksButtonCommand(isLoading)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.refreshTalksButton(isLoading)
        }
        viewCommands.afterApply(command)
    }
    /**
     * Under OneExecutionStateStrategy the error leaves the queue once it has been shown, so a
     * reattached view does not show it again.
     */
    inner class ShowErrorCommand(val arg0: String, val arg1: Exception?, val arg2: ShouldBreakHolder?) : ViewCommand<TalksTeachersContainerView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TalksTeachersContainerView) {
            view.showError(arg0, arg1, arg2)
        }
    }

    override fun showError(message: String, exception: Exception?, holder: ShouldBreakHolder?) {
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
}
