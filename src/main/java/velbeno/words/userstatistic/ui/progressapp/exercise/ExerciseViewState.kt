/*
 * Records each ExerciseView call as a Moxy command and forwards it to every attached view, so the
 * presenter can call the view while none is attached. Each method keeps the same order: build the
 * command, pass it to viewCommands.beforeApply so its strategy can queue it, return early if no
 * view is attached, apply it to all views, then call afterApply so the strategy can drop commands
 * that should not be kept. The tag and strategy of each command class decide what a reattached
 * view receives.
 */
package velbeno.words.userstatistic.ui.progressapp.exercise

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.userstatistic.data.model.network.ApiDayExerciseStatistic

class `ExerciseView$$State` : MvpViewState<ExerciseView>(), ExerciseView {

    override fun bind(words: List<ApiDayExerciseStatistic>) {
        val command = BindCommand(words)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays in the queue that beforeApply put it in, and
        // afterApply is skipped.
        if (hasNotView()) return

        views.forEach { it.bind(words) }

        viewCommands.afterApply(command)
    }

    override fun showProgress(key: String) {
        val command = ShowProgressCommand(key)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showProgress(key) }

        viewCommands.afterApply(command)
    }

    override fun hideProgress(key: String) {
        val command = HideProgressCommand(key)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.hideProgress(key) }

        viewCommands.afterApply(command)
    }

    override fun showError(msg: String, exception: Exception, shouldBreakKey: ShouldBreakHolder) {
        val command = ShowErrorCommand(msg, exception, shouldBreakKey)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showError(msg, exception, shouldBreakKey) }

        viewCommands.afterApply(command)
    }

    companion object {
        /**
         * The show and hide progress commands share this tag, so the tag-based strategy handles
         * them under one key rather than under each progress key.
         */
        private const val TAG_PROGRESS = "ProgressIndicator"
    }




    /**
     * AddToEndSingleStrategy keeps only the latest bind command, so a reattached view gets just
     * the most recent list.
     */
    inner class BindCommand(val words: List<ApiDayExerciseStatistic>) : ViewCommand<ExerciseView>("bind", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExerciseView) {
            view.bind(words)
        }
    }

    inner class ShowProgressCommand(val key: String): ViewCommand<ExerciseView>(TAG_PROGRESS, AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ExerciseView) {
            view.showProgress(key)
        }

    }

    inner class HideProgressCommand(val key: String): ViewCommand<ExerciseView>(TAG_PROGRESS, AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ExerciseView) {
            view.hideProgress(key)
        }
    }

    /**
     * OneExecutionStateStrategy delivers an error once and does not replay it to a view that
     * attaches later.
     */
    inner class ShowErrorCommand(val message: String,
                                 val exception: Exception,
                                 val holder: ShouldBreakHolder
    ) : ViewCommand<ExerciseView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ExerciseView) {
            view.showError(message, exception, holder)
        }
    }
}
