/*
 * Moxy view state that turns each TinderWordsView call into a command and forwards it to the
 * attached views. Every method follows the same order: build the command, call beforeApply so the
 * strategy updates the command queue, stop if no view is attached, deliver to each view, then call
 * afterApply. Queued commands are replayed to views that attach later. Methods declared here use
 * AddToEndSingleStrategy, which keeps one command per command class. Methods inherited from
 * ExerciseView use AddToEndSingleTagStrategy, which keeps one command per tag string.
 */
package velbeno.words.selfstudy.ui.course.tinder

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

import velbeno.words.selfstudy.data.model.mechanics.TinderWords
import velbeno.words.selfstudy.ui.course.base.BlueButtonAllStates

class `TinderWordsView$$State` : MvpViewState<TinderWordsView>(), TinderWordsView {

    override fun setData(data: TinderWords) {

        val command = SetDataCommand(data)
        // The command is queued before the view check, so a call made while detached is still
        // replayed on the next attach.
        viewCommands.beforeApply(command)

        // With no view attached, delivery is skipped, and the queued command waits for replay.
        if (hasNotView()) {
            return
        }

        views.forEach { it.setData(data) }

        // Gives the strategy its hook after delivery, and it runs only when at least one view was
        // present.
        viewCommands.afterApply(command)

    }

    /**
     * A new setData removes the earlier SetDataCommand, so a reattached view sees only the latest
     * model.
     */
    inner class SetDataCommand(val data: TinderWords) : ViewCommand<TinderWordsView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TinderWordsView) {
            view.setData(data)
        }
    }

    override fun showAnswer(isRightAnswer: Boolean, url: String?, rightAnswer: String?, rightAnswerTranslation: String?) {

        val command = ShowAnswerCommand(isRightAnswer, url, rightAnswer, rightAnswerTranslation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showAnswer(isRightAnswer, url, rightAnswer, rightAnswerTranslation) }

        viewCommands.afterApply(command)

    }

    /**
     * Holds all four arguments, so a replayed answer shows the same verdict, image and correct
     * statement.
     */
    inner class ShowAnswerCommand(val isRightAnswer: Boolean, val url: String?, val rightAnswer: String?, val rightAnswerTranslation: String?) : ViewCommand<TinderWordsView>("showAnswer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TinderWordsView) {
            view.showAnswer(isRightAnswer, url, rightAnswer, rightAnswerTranslation)
        }
    }

    override fun showContinueButton() {

        val command = ShowContinueButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showContinueButton() }

        viewCommands.afterApply(command)

    }

    /**
     * Has no arguments, so repeated calls collapse to a single queued command.
     */
    inner class ShowContinueButtonCommand : ViewCommand<TinderWordsView>("showContinueButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TinderWordsView) {
            view.showContinueButton()
        }
    }

    override fun setupProgressBar(progress: Int, seriesLength: Int) {

        val command = SetupProgressBarCommand(progress, seriesLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setupProgressBar(progress, seriesLength) }

        viewCommands.afterApply(command)

    }

    /**
     * Queued under the tag setupProgressBar. Calling (2, 10) and then (3, 10) while detached
     * leaves only (3, 10) to replay.
     */
    inner class SetupProgressBarCommand(val progress: Int, val seriesLength: Int) : ViewCommand<TinderWordsView>("setupProgressBar", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: TinderWordsView) {
            view.setupProgressBar(progress, seriesLength)
        }
    }

    override fun updateEnergyWidget(data: Int, animate: Boolean) {

        val command = UpdateEnergyWidgetCommand(data, animate)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateEnergyWidget(data, animate) }

        viewCommands.afterApply(command)

    }

    /**
     * Each call replaces the earlier command with this tag, so only the last value and animate
     * flag are replayed.
     */
    inner class UpdateEnergyWidgetCommand(val data: Int, val animate: Boolean) : ViewCommand<TinderWordsView>("updateEnergyWidget", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: TinderWordsView) {
            view.updateEnergyWidget(data, animate)
        }
    }

    override fun updateEnergyWidgetToInfinite() {

        val command = UpdateEnergyWidgetToInfiniteCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateEnergyWidgetToInfinite() }

        viewCommands.afterApply(command)

    }

    /**
     * Uses a different tag from updateEnergyWidget, so both commands can stay queued. After
     * updateEnergyWidget(5, false) and then this call, a new view gets both, in that order.
     */
    inner class UpdateEnergyWidgetToInfiniteCommand : ViewCommand<TinderWordsView>("updateEnergyWidgetToInfinite", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: TinderWordsView) {
            view.updateEnergyWidgetToInfinite()
        }
    }

    override fun restoreButtonState(state: BlueButtonAllStates) {

        val command = RestoreButtonStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.restoreButtonState(state) }

        viewCommands.afterApply(command)

    }

    /**
     * The tag differs in case from the method name, and the tag strategy matches only this exact
     * string.
     */
    inner class RestoreButtonStateCommand(val state: BlueButtonAllStates) : ViewCommand<TinderWordsView>("RestoreButtonState", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: TinderWordsView) {
            view.restoreButtonState(state)
        }
    }

    override fun disableInput() {

        val command = DisableInputCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.disableInput() }

        viewCommands.afterApply(command)

    }

    /**
     * Queued under its own tag, so only one disable command is kept, however often it is called.
     */
    inner class DisableInputCommand : ViewCommand<TinderWordsView>("disableInput", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: TinderWordsView) {
            view.disableInput()
        }
    }

}
