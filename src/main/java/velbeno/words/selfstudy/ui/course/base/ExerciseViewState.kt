/*
 * Sits between the presenter and the attached ExerciseView instances. Every call is wrapped in a
 * command and recorded in viewCommands before it is forwarded, so views that attach later receive
 * it on replay. Each method follows the same order: build the command, call beforeApply, return
 * early if no view is attached, call every attached view, then call afterApply.
 */
package velbeno.words.selfstudy.ui.course.base

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

/**
 * Вьюстейт, описывающий ExerciseView.
 */
open class `ExerciseView$$State` : MvpViewState<ExerciseView>(), ExerciseView {

    override fun setupProgressBar(progress: Int, seriesLength: Int) {
        val command = SetupProgressBarCommand(progress, seriesLength)
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // attached. Moving it below the check would lose calls made while the screen is detached.
        viewCommands.beforeApply(command)

        // With no views attached, the method returns here and afterApply is skipped.
        if (hasNotView()) return

        // Several views may be attached at once, and each receives the same arguments.
        views.forEach {
            it.setupProgressBar(progress, seriesLength)
        }

        viewCommands.afterApply(command)
    }

    override fun updateEnergyWidget(data: Int, animate: Boolean) {
        val command = UpdateEnergyWidgetCommand(data, animate)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateEnergyWidget(data, animate)
        }

        viewCommands.afterApply(command)
    }

    override fun updateEnergyWidgetToInfinite() {
        val command = UpdateEnergyWidgetToInfiniteCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateEnergyWidgetToInfinite()
        }

        viewCommands.afterApply(command)
    }

    override fun restoreButtonState(state: BlueButtonAllStates) {
        val command = RestoreButtonStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.restoreButtonState(state)
        }

        viewCommands.afterApply(command)
    }

    override fun disableInput() {
        val command = DisableInputCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.disableInput()
        }

        viewCommands.afterApply(command)
    }

    inner class DisableInputCommand : ViewCommand<ExerciseView>("disableInput", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ExerciseView) {
            view.disableInput()
        }
    }

    /**
     * The state is captured at call time, so the replay restores exactly the value that was passed
     * in.
     */
    inner class RestoreButtonStateCommand(val state: BlueButtonAllStates) : ViewCommand<ExerciseView>("RestoreButtonState", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ExerciseView) {
            view.restoreButtonState(state)
        }
    }

    inner class UpdateEnergyWidgetToInfiniteCommand : ViewCommand<ExerciseView>("updateEnergyWidgetToInfinite", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ExerciseView) {
            view.updateEnergyWidgetToInfinite()
        }
    }

    inner class UpdateEnergyWidgetCommand(val data: Int, val animate: Boolean) : ViewCommand<ExerciseView>("updateEnergyWidget", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ExerciseView) {
            view.updateEnergyWidget(data, animate)
        }
    }

    /**
     * The arguments are captured at call time, so replaying onto a newly created view redraws the
     * bar with these same values.
     */
    inner class SetupProgressBarCommand(val progress: Int, val seriesLength: Int) : ViewCommand<ExerciseView>("setupProgressBar", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ExerciseView) {
            view.setupProgressBar(progress, seriesLength)
        }
    }
}
