/*
 * Buffers ResultView calls and forwards them to the views that are attached. Each override wraps
 * its arguments in a command and lets viewCommands record it according to that command's strategy.
 * It then calls the method on every attached view and finally calls afterApply. When no view is
 * attached, it returns after recording, so the command is applied only when a view attaches. The
 * progress commands share the tag "ProgressIndicator", and errors use a one-shot strategy.
 */
package velbeno.words.leadgeneration.ui.knowledgetest

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `ResultView$$State`: MvpViewState<ResultView>(), ResultView {
    /**
     * Captures the level so that the stored command can repeat showLevel on a view that attaches
     * later.
     */
    inner class ShowLevelCommand(
        val level: Int
    ): ViewCommand<ResultView>("showLevel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ResultView) {
            view.showLevel(level)
        }
    }

    override fun showLevel(level: Int) {
        val command = ShowLevelCommand(
                level)
        // Recording comes before the attached check so that the call is kept for later views.
        // AddToEndSingleStrategy replaces any earlier ShowLevelCommand here.
        this.viewCommands.beforeApply(command)
        // Without a view, only the recorded command remains, and afterApply is skipped.
        if (this.hasNotView()) {
            return
        }
        run {
            val iterator: Iterator<*> = this.views.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as ResultView
                view.showLevel(level)
            }
        }

        // afterApply lets the strategy adjust the queue once the command has reached the views.
        this.viewCommands.afterApply(command)
    }

    /**
     * Shares the "ProgressIndicator" tag with HideProgressCommand under AddToEndSingleTagStrategy.
     */
    inner class ShowProgressCommand(
        val arg0: String
    ): ViewCommand<ResultView>(
        "ProgressIndicator",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: ResultView) {
            view.showProgress(this.arg0)
        }
    }

    override fun showProgress(s: String) {
        val command = ShowProgressCommand(s)
        // Records the show command before delivery, under the same tag the hide command uses.
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        run {
            val iterator: Iterator<*> = this.views.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as ResultView
                view.showProgress(s)
            }
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * Uses the same tag and strategy as ShowProgressCommand, so show and hide are recorded as one
     * tagged group.
     */
    inner class HideProgressCommand(
        val arg0: String
    ): ViewCommand<ResultView>(
        "ProgressIndicator",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: ResultView) {
            view.hideProgress(this.arg0)
        }
    }

    override fun hideProgress(s: String) {
        val command = HideProgressCommand(s)
        // A hide call made while no view is attached is still recorded before the early return.
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        run {
            val iterator: Iterator<*> = this.views.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as ResultView
                view.hideProgress(s)
            }
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * Carries the message, the exception and the ShouldBreakHolder. OneExecutionStateStrategy
     * removes it after it has been delivered once, so an error is not shown again when a view
     * reattaches.
     */
    inner class ShowErrorCommand(
        val arg0: String,
        val arg1: Exception,
        val arg2: ShouldBreakHolder
    ): ViewCommand<ResultView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ResultView) {
            view.showError(this.arg0, this.arg1, this.arg2)
        }
    }

    override fun showError(s: String, e: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(s, e, holder)
        // An error raised while detached stays queued until a view attaches and receives it.
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        run {
            val iterator: Iterator<*> = this.views.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as ResultView
                view.showError(s, e, holder)
            }
        }

        // Under OneExecutionStateStrategy, this is the step that drops the error from the queue
        // after delivery.
        this.viewCommands.afterApply(command)
    }
}
