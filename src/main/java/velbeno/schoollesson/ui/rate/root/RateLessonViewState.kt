/*
 * Implements RateLessonView as a Moxy view state that turns each call into a command. Every method
 * follows the same order: it builds the command and calls beforeApply, so the strategy updates the
 * stored history. It then returns early if no view is attached, or otherwise calls every attached
 * view and finishes with afterApply. Stored commands are replayed to views that attach later.
 */
package velbeno.schoollesson.ui.rate.root

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import velbeno.schoollesson.domain.rate.RateStep
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `RateLessonView$$State` : MvpViewState<RateLessonView>(), RateLessonView {

    inner class ShowStepCommand(val step: RateStep) : ViewCommand<RateLessonView>("showStep", SkipStrategy::class.java) {

        override fun apply(view: RateLessonView) {
            view.showStep(step)
        }
    }

    override fun showStep(step: RateStep) {
        val command = ShowStepCommand(step)
        viewCommands.beforeApply(command)


        // SkipStrategy never stores the command, so a step sent while no view is attached is lost.
        if (hasNotView()) return

        views.forEach { it.showStep(step) }

        viewCommands.afterApply(command)
    }

    inner class ShowStepOfCommand(val currentStep: Int, val stepNumber: Int) :
            ViewCommand<RateLessonView>("showStepOf", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RateLessonView) {
            view.showStepOf(currentStep, stepNumber)
        }
    }

    override fun showStepOf(currentStep: Int, stepNumber: Int) {
        val command = ShowStepOfCommand(currentStep, stepNumber)
        viewCommands.beforeApply(command)


        // AddToEndSingleStrategy keeps only the newest counter command. For example, showStepOf(2,
        // 5) followed by showStepOf(3, 5) replays just 3 of 5 to a view that attaches later.
        if (hasNotView()) return

        views.forEach { it.showStepOf(currentStep, stepNumber) }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide progress share the command tag ProgressIndicator and both use
     * AddToEndSingleTagStrategy.
     */
    inner class ShowProgressCommand(@JvmField val tag: String) :
            ViewCommand<RateLessonView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: RateLessonView) {
            view.showProgress(tag)
        }
    }

    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)


        if (hasNotView()) return

        views.forEach { it.showProgress(tag) }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand(@JvmField val tag: String) :
            ViewCommand<RateLessonView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: RateLessonView) {
            view.hideProgress(tag)
        }
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)


        if (hasNotView()) return

        views.forEach { it.hideProgress(tag) }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(@JvmField val tag: String, val exception: Exception, val holder: ShouldBreakHolder) :
            ViewCommand<RateLessonView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RateLessonView) {
            view.showError(tag, exception, holder)
        }
    }

    /**
     * OneExecutionStateStrategy queues the error in beforeApply and drops it in afterApply. If no
     * view is attached, the early return leaves it queued, so the next view to attach is shown it
     * once.
     */
    override fun showError(tag: String, exception: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(tag, exception, holder)
        viewCommands.beforeApply(command)


        if (hasNotView()) return

        views.forEach { it.showError(tag, exception, holder) }

        viewCommands.afterApply(command)
    }

}
