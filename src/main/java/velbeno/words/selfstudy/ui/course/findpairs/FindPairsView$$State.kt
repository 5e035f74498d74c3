/*
 * Moxy view state for the Find Pairs screen. Each call builds a command, stores it in viewCommands
 * according to its strategy, sends the call to every attached view, and then runs afterApply. When
 * a view attaches again, for example after the fragment is recreated, the stored commands are
 * replayed. Skipped calls are not. The strategies come from FindPairsView for the word columns and
 * from this class for the progress, energy, button and input calls.
 */
package velbeno.words.selfstudy.ui.course.findpairs

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

import velbeno.words.selfstudy.ui.course.base.BlueButtonAllStates

class `FindPairsView$$State` : MvpViewState<FindPairsView>(), FindPairsView {

    /**
     * With AddToEndSingleStrategy only the latest setLeftButtons stays stored. The command keeps
     * the same list object it was given, not a copy.
     */
    override fun setLeftButtons(leftButtons: ArrayList<String>) {
        val command = SetLeftButtonsCommand(leftButtons)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setLeftButtons(leftButtons)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stores the column so it can be replayed to a view that attaches later.
     */
    inner class SetLeftButtonsCommand(val leftButtons: ArrayList<String>) :
        ViewCommand<FindPairsView>("setLeftButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FindPairsView) {
            view.setLeftButtons(leftButtons)
        }
    }

    override fun setRightButtons(rightButtons: ArrayList<String>) {
        val command = SetRightButtonsCommand(rightButtons)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setRightButtons(rightButtons)
        }
        viewCommands.afterApply(command)
    }

    inner class SetRightButtonsCommand(val rightButtons: ArrayList<String>) :
        ViewCommand<FindPairsView>("setRightButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FindPairsView) {
            view.setRightButtons(rightButtons)
        }
    }

    /**
     * Stored once, so a recreated view shows the continue button again.
     */
    override fun showContinueButton() {
        val command = ShowContinueButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showContinueButton()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowContinueButtonCommand() :
        ViewCommand<FindPairsView>("showContinueButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FindPairsView) {
            view.showContinueButton()
        }
    }

    /**
     * Every call is stored with AddToEndStrategy. For example, after three found pairs a new view
     * is sent disableLevel three times, in the same order.
     */
    override fun disableLevel(level: Int) {
        val command = DisableLevelCommand(level)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.disableLevel(level)
        }
        viewCommands.afterApply(command)
    }

    inner class DisableLevelCommand(val level: Int) :
        ViewCommand<FindPairsView>("disableLevel", AddToEndStrategy::class.java) {
        override fun apply(view: FindPairsView) {
            view.disableLevel(level)
        }
    }

    /**
     * SkipStrategy: the call reaches only views attached right now and is never replayed.
     */
    override fun disableButtonForSavedState(level: Int) {
        val command = DisableButtonForSavedStateCommand(level)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.disableButtonForSavedState(level)
        }
        viewCommands.afterApply(command)
    }

    inner class DisableButtonForSavedStateCommand(val level: Int) :
        ViewCommand<FindPairsView>("disableButtonForSavedState", SkipStrategy::class.java) {
        override fun apply(view: FindPairsView) {
            view.disableButtonForSavedState(level)
        }
    }

    /**
     * Skipped as well, so a selection made while no view is attached is lost. A recreated view
     * starts with nothing selected.
     */
    override fun selectButton(isLeft: Boolean, position: Int) {
        val command = SelectButtonCommand(isLeft, position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.selectButton(isLeft, position)
        }
        viewCommands.afterApply(command)
    }

    inner class SelectButtonCommand(val isLeft: Boolean, val position: Int) :
        ViewCommand<FindPairsView>("selectButton", SkipStrategy::class.java) {
        override fun apply(view: FindPairsView) {
            view.selectButton(isLeft, position)
        }
    }

    override fun unSelectButton(isLeft: Boolean, position: Int) {
        val command = UnSelectButtonCommand(isLeft, position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.unSelectButton(isLeft, position)
        }
        viewCommands.afterApply(command)
    }

    inner class UnSelectButtonCommand(val isLeft: Boolean, val position: Int) :
        ViewCommand<FindPairsView>("unSelectButton", SkipStrategy::class.java) {
        override fun apply(view: FindPairsView) {
            view.unSelectButton(isLeft, position)
        }
    }

    /**
     * The error highlight is a skipped command, so it is shown once and never replayed.
     */
    override fun showErrors(currentLeftPosition: Int, currentRightPosition: Int) {
        val command = ShowErrorsCommand(currentLeftPosition, currentRightPosition)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrors(currentLeftPosition, currentRightPosition)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorsCommand(val currentLeftPosition: Int, val currentRightPosition: Int) :
        ViewCommand<FindPairsView>("showErrors", SkipStrategy::class.java) {
        override fun apply(view: FindPairsView) {
            view.showErrors(currentLeftPosition, currentRightPosition)
        }
    }

    /**
     * The matching command uses AddToEndSingleTagStrategy with its own tag, so only the latest
     * progress values are replayed.
     */
    override fun setupProgressBar(progress: Int, seriesLength: Int) {
        val command = SetupProgressBarCommand(progress, seriesLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupProgressBar(progress, seriesLength)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps only the last numeric update, tagged "updateEnergyWidget". This tag differs from the
     * infinite one, so both commands can stay stored at once. They are replayed in the order they
     * were last issued.
     */
    override fun updateEnergyWidget(data: Int, animate: Boolean) {
        val command = UpdateEnergyWidgetCommand(data, animate)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateEnergyWidget(data, animate)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Kept as the latest infinite-energy command under its own tag.
     */
    override fun updateEnergyWidgetToInfinite() {
        val command = UpdateEnergyWidgetToInfiniteCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateEnergyWidgetToInfinite()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest button state is replayed.
     */
    override fun restoreButtonState(state: BlueButtonAllStates) {
        val command = RestoreButtonStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.restoreButtonState(state)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Once issued, it stays stored and is replayed, so a recreated view also comes up with input
     * disabled.
     */
    override fun disableInput() {
        val command = DisableInputCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.disableInput()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A single command per tag: a repeated disableInput replaces the stored one.
     */
    inner class DisableInputCommand :
        ViewCommand<FindPairsView>(
            "disableInput",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: FindPairsView) {
            view.disableInput()
        }
    }

    inner class RestoreButtonStateCommand(val state: BlueButtonAllStates) :
        ViewCommand<FindPairsView>(
            "RestoreButtonState",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: FindPairsView) {
            view.restoreButtonState(state)
        }
    }

    inner class UpdateEnergyWidgetToInfiniteCommand :
        ViewCommand<FindPairsView>(
            "updateEnergyWidgetToInfinite",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: FindPairsView) {
            view.updateEnergyWidgetToInfinite()
        }
    }

    inner class UpdateEnergyWidgetCommand(val data: Int, val animate: Boolean) :
        ViewCommand<FindPairsView>(
            "updateEnergyWidget",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: FindPairsView) {
            view.updateEnergyWidget(data, animate)
        }
    }

    /**
     * Carries the values from setupProgressBar. Replay uses these stored numbers, not the current
     * ones.
     */
    inner class SetupProgressBarCommand(val progress: Int, val seriesLength: Int) :
        ViewCommand<FindPairsView>(
            "setupProgressBar",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: FindPairsView) {
            view.setupProgressBar(progress, seriesLength)
        }
    }
}
