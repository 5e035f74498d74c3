/*
 * Buffers and forwards every HomeWorkNestedListView call so the screen survives views detaching
 * and reattaching. Each method wraps its arguments in a ViewCommand, lets the command queue update
 * through beforeApply, and stops there when no view is attached, leaving the command to be
 * replayed later. Otherwise it calls the method directly on every attached view and then reports
 * back through afterApply. Because each command uses AddToEndSingleStrategy, the queue keeps at
 * most one command per kind, moved to the end on each new call. A view attaching later therefore
 * sees only the latest value of each kind, in the order they were last issued.
 */
package velbeno.words.homework.ui.nativehw.nestedlist

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

// Moxy locates the view state by the "$$State" suffix of the view interface name.
class `HomeWorkNestedListView$$State` : MvpViewState<HomeWorkNestedListView>(), HomeWorkNestedListView {
    /**
     * Holds the list reference so the same list can be handed to a view that attaches after the
     * call.
     */
    inner class SetupListCommand(val list: List<Any>) : ViewCommand<HomeWorkNestedListView>(
        "setupList",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: HomeWorkNestedListView) {
            view.setupList(list)
        }
    }

    override fun setupList(list: List<Any>) {
        val command = SetupListCommand(list)
        // Runs before any delivery, so the strategy drops an older setupList command and appends
        // this one even when no view is attached.
        viewCommands.beforeApply(command)
        // With no view attached, the queued command is the only effect; it is applied when a view
        // attaches.
        if (hasNotView()) {
            return
        }
        // More than one view can be attached, and each gets the call directly instead of through
        // the command's apply.
        for (view in views) {
            view.setupList(list)
        }
        // Closes the cycle the strategy opened in beforeApply; every method keeps this same
        // before, deliver, after order.
        viewCommands.afterApply(command)
    }

    /**
     * Keeps only the latest status, so a reattached view gets one start-button update, not the
     * whole history.
     */
    inner class SetStartHomeWorkEnableCommand(val status: HomeworkStatus) :
        ViewCommand<HomeWorkNestedListView>(
            "setStartHomeWorkEnable",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: HomeWorkNestedListView) {
            view.setStartHomeWorkEnable(status)
        }
    }

    override fun setStartHomeWorkEnable(status: HomeworkStatus) {
        val command = SetStartHomeWorkEnableCommand(status)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setStartHomeWorkEnable(status)
        }
        viewCommands.afterApply(command)
    }

    inner class StartLoadingCommand :
        ViewCommand<HomeWorkNestedListView>("startLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeWorkNestedListView) {
            view.startLoading()
        }
    }

    /**
     * Start and stop loading are different kinds, so both can sit in the queue. Example:
     * startLoading then stopLoading replays as start, stop and ends hidden; a further startLoading
     * moves start to the end, so replay ends in the loading state.
     */
    override fun startLoading() {
        val command = StartLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.startLoading()
        }
        viewCommands.afterApply(command)
    }

    inner class StopLoadingCommand :
        ViewCommand<HomeWorkNestedListView>("stopLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeWorkNestedListView) {
            view.stopLoading()
        }
    }

    override fun stopLoading() {
        val command = StopLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.stopLoading()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand :
        ViewCommand<HomeWorkNestedListView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeWorkNestedListView) {
            view.showError()
        }
    }

    /**
     * Stays queued after delivery, so a view that reattaches shows the error state again on
     * replay.
     */
    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError()
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateWordsButtonVisibilityCommand(val visible: Boolean) :
        ViewCommand<HomeWorkNestedListView>(
            "updateWordsButtonVisibility",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: HomeWorkNestedListView) {
            view.updateWordsButtonVisibility(visible)
        }
    }

    /**
     * Only the newest visibility flag is kept and replayed.
     */
    override fun updateWordsButtonVisibility(visible: Boolean) {
        val command = UpdateWordsButtonVisibilityCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateWordsButtonVisibility(visible)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowHomeworkLoadErrorCommand : ViewCommand<HomeWorkNestedListView>(
        "showHomeworkLoadError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: HomeWorkNestedListView) {
            view.showHomeworkLoadError()
        }
    }

    /**
     * Also replayed on reattach under the same strategy, so the load-error message can appear
     * again for a new view.
     */
    override fun showHomeworkLoadError() {
        val command = ShowHomeworkLoadErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showHomeworkLoadError()
        }
        viewCommands.afterApply(command)
    }
}
