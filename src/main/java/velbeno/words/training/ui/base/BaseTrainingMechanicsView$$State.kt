/*
 * Stands between the presenter and BaseTrainingMechanicsView: each call becomes a command, is
 * recorded in viewCommands, is forwarded to every attached view, and is then marked as applied.
 * Because recording happens before the view check, calls made while no view is attached are kept
 * and can be replayed when a view attaches, as each command's strategy allows. Every method
 * follows the same four steps and differs only in the command it builds.
 */
package velbeno.words.training.ui.base

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.words_data.data.model.UserWordLocal

class `BaseTrainingMechanicsView$$State` : MvpViewState<BaseTrainingMechanicsView>(), BaseTrainingMechanicsView {

    override fun showContent(local: UserWordLocal?) {
        val command = ShowContentCommand(local)
        // Recorded first, so the command survives even when no view is attached at the moment of
        // the call.
        viewCommands.beforeApply(command)

        // With no attached view the call ends here and afterApply is skipped; the stored command
        // waits for the next attach.
        if (hasNotView()) return

        for (view in views) {
            view.showContent(local)
        }

        // Lets the command's strategy act once it has run; for showError's one-execution strategy
        // this drops it from the queue.
        viewCommands.afterApply(command)
    }

    override fun showHint(clueWord: String?) {
        val command = ShowHintCommand(clueWord)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showHint(clueWord)
        }

        viewCommands.afterApply(command)
    }

    override fun showAnswerIsCorrect(answer: String?) {
        val command = ShowAnswerIsCorrectCommand(answer)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAnswerIsCorrect(answer)
        }

        viewCommands.afterApply(command)
    }

    override fun showAnswerIsWrong(answer: String?) {
        val command = ShowAnswerIsWrongCommand(answer)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAnswerIsWrong(answer)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress(message: String?) {
        val command = ShowProgressCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(message)
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress(message: String?) {
        val command = HideProgressCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Errors use a one-execution strategy, so an error already shown is not shown again when a
     * view re-attaches.
     */
    override fun showError(message: String?, exception: Exception?, holder: ShouldBreakHolder?) {
        val command = ShowErrorCommand(message, exception, holder)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(message, exception, holder)
        }

        viewCommands.afterApply(command)
    }

    /**
     * arg2 is passed through untouched; how the view uses the holder is up to the view.
     */
    inner class ShowErrorCommand(val arg0: kotlin.String?, val arg1: kotlin.Exception?, val arg2: ShouldBreakHolder?) : ViewCommand<BaseTrainingMechanicsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseTrainingMechanicsView) {
            view.showError(arg0, arg1, arg2)
        }
    }

    /**
     * Shares the "ProgressIndicator" tag with ShowProgressCommand, so the tag-keyed strategy
     * groups show and hide together instead of keeping them apart.
     */
    inner class HideProgressCommand(val arg0: kotlin.String?) : ViewCommand<BaseTrainingMechanicsView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: BaseTrainingMechanicsView) {
            view.hideProgress(arg0)
        }
    }

    inner class ShowProgressCommand(val arg0: kotlin.String?) : ViewCommand<BaseTrainingMechanicsView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: BaseTrainingMechanicsView) {
            view.showProgress(arg0)
        }
    }

    /**
     * Its tag names differ from the method names; the strategy groups commands by these tag
     * strings, not by method.
     */
    inner class ShowAnswerIsWrongCommand(val answer: kotlin.String?) : ViewCommand<BaseTrainingMechanicsView>("notifyAnswerIsWrong", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: BaseTrainingMechanicsView) {
            view.showAnswerIsWrong(answer)
        }
    }

    inner class ShowAnswerIsCorrectCommand(val answer: kotlin.String?) : ViewCommand<BaseTrainingMechanicsView>("notifyAnswerIsCorrect", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: BaseTrainingMechanicsView) {
            view.showAnswerIsCorrect(answer)
        }
    }

    /**
     * Uses its own "showHint" tag, so a hint is recorded alongside the content rather than
     * replacing it.
     */
    inner class ShowHintCommand(val clueWord: kotlin.String?) : ViewCommand<BaseTrainingMechanicsView>("showHint", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: BaseTrainingMechanicsView) {
            view.showHint(clueWord)
        }
    }

    /**
     * Holds the word being shown, which may be null; the view decides what an empty value means.
     */
    inner class ShowContentCommand(val content: UserWordLocal?) : ViewCommand<BaseTrainingMechanicsView>("showContent", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: BaseTrainingMechanicsView) {
            view.showContent(content)
        }
    }
}
