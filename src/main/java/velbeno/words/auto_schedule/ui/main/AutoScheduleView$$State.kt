/*
 * Moxy view state for AutoScheduleView: each view call is wrapped in a ViewCommand, registered
 * with viewCommands, then forwarded to every attached view. When no view is attached, the method
 * returns after beforeApply, so the command stays queued and is replayed on the next attach
 * according to its strategy. Content, description and date commands use AddToEndSingle, which
 * keeps only the latest command of each kind. Progress commands share one tag, while errors run
 * once and are not replayed.
 */
package velbeno.words.auto_schedule.ui.main

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `AutoScheduleView$$State` : MvpViewState<AutoScheduleView>(), AutoScheduleView {
    override fun showContent() {
        val command = ShowContentCommand()
        // Registering before the no-view check is what lets a command issued while detached reach
        // the view later.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showContent()
        }
        // afterApply runs only when views were present; the early return skips it.
        viewCommands.afterApply(command)
    }

    inner class ShowContentCommand : ViewCommand<AutoScheduleView>("showContent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AutoScheduleView) {
            view.showContent()
        }
    }

    override fun updateDescription(content: String) {
        val command = UpdateDescriptionCommand(content)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateDescription(content)
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateDescriptionCommand(val content: String) : ViewCommand<AutoScheduleView>("updateDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AutoScheduleView) {
            view.updateDescription(content)
        }
    }

    override fun setNearFuture() {
        val command = SetNearFutureCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setNearFuture()
        }
        viewCommands.afterApply(command)
    }

    inner class SetNearFutureCommand : ViewCommand<AutoScheduleView>("setNearFuture", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AutoScheduleView) {
            view.setNearFuture()
        }
    }

    override fun setDate(dateString: String?) {
        val command = SetDateCommand(dateString)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setDate(dateString)
        }
        viewCommands.afterApply(command)
    }

    inner class SetDateCommand(val dateString: String?) : ViewCommand<AutoScheduleView>("setDate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AutoScheduleView) {
            view.setDate(dateString)
        }
    }

    // show progress logic
    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view: AutoScheduleView in views) {
            view.showProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide both use the "ProgressIndicator" name with the tag strategy, so the two
     * commands are handled as one group.
     */
    inner class ShowProgressCommand(val arg0: String) :
        ViewCommand<AutoScheduleView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: AutoScheduleView) {
            view.showProgress(arg0)
        }
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view: AutoScheduleView in views) {
            view.hideProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand(val arg0: String) :
        ViewCommand<AutoScheduleView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: AutoScheduleView) {
            view.hideProgress(arg0)
        }
    }

    override fun showError(msg: String?, th: java.lang.Exception?, isShouldBreak:
    ShouldBreakHolder?) {
        val command = ShowErrorCommand(msg,th,isShouldBreak)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view: AutoScheduleView in views) {
            view.showError(msg, th, isShouldBreak)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val arg0: String?, val arg1: java.lang.Exception?, val arg2: ShouldBreakHolder?) :
        ViewCommand<AutoScheduleView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AutoScheduleView) {
            view.showError(arg0,arg1,arg2)
        }
    }
}
