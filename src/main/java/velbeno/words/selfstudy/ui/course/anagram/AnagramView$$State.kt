/*
 * Records each call made on an AnagramView as a command object, stores it in a queue under that
 * command's Moxy strategy, and forwards it to every view attached at the time. Each override
 * follows the same order: build the command, pass it to viewCommands.beforeApply so the strategy
 * can add, replace or drop it in the queue, return early when no view is attached, call the method
 * on each view, then let afterApply finish the strategy's work. A view attached later is brought
 * up to date by replaying the stored commands through their apply methods.
 */
package velbeno.words.selfstudy.ui.course.anagram

import java.util.HashMap

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.SkipStrategy

import velbeno.words.selfstudy.ui.course.base.BlueButtonAllStates

class `AnagramView$$State` : MvpViewState<AnagramView>(), AnagramView {
    /**
     * The command uses SkipStrategy, so beforeApply keeps nothing in the queue and a view attached
     * later never gets this selection replayed. Only views attached at the moment of the call
     * receive it.
     */
    override fun restoreSelection(data: List<Int>) {

        val command = RestoreSelectionCommand(data)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply. beforeApply has already run, though, so a queued
        // strategy still keeps the command for the next view that attaches.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.restoreSelection(data)
        }

        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleTagStrategy and the tag setupProgressBar, each call removes the earlier
     * queued progress command and adds itself at the end. Only the latest progress and series
     * length are replayed.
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
     * This tag differs from updateEnergyWidgetToInfinite's, so one command of each kind can sit in
     * the queue, and whichever was added last ends up last. Example: updateEnergyWidget(5), then
     * updateEnergyWidgetToInfinite(), then updateEnergyWidget(3) leaves the infinite command
     * followed by the command for 3. Replay therefore finishes on 3.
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
     * The command's tag is RestoreButtonState. A new call replaces the queued one, so a replay
     * restores only the latest button states.
     */
    override fun restoreButtonState(states: BlueButtonAllStates) {

        val command = RestoreButtonStateCommand(states)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.restoreButtonState(states)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag strategy keeps a single disableInput command, so repeated calls do not pile up in
     * the queue.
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
     * AddToEndSingleStrategy matches commands by class, so each call removes the previous
     * UpdateDataCommand before adding this one at the end.
     */
    override fun updateData(data: HashMap<Int, String>) {

        val command = UpdateDataCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateData(data)
        }

        viewCommands.afterApply(command)
    }

    override fun setSentence(text: String) {

        val command = SetSentenceCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setSentence(text)
        }

        viewCommands.afterApply(command)
    }

    override fun toggleCheckButton(enable: Boolean) {

        val command = ToggleCheckButtonCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.toggleCheckButton(enable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The last balloon stays queued under AddToEndSingleStrategy, so a view that attaches again is
     * shown that balloon again.
     */
    override fun showBalloon(voiceOverText: String, text: String, correct: Boolean) {

        val command = ShowBalloonCommand(voiceOverText, text, correct)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBalloon(voiceOverText, text, correct)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command class keeps its call's arguments as fields and passes them on in apply. The
     * first constructor argument is the command's tag, and the second is the strategy class that
     * decides how the queue treats the command.
     */
    inner class DisableInputCommand : ViewCommand<AnagramView>("disableInput", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: AnagramView) {
            view.disableInput()
        }
    }

    inner class RestoreButtonStateCommand(val state: BlueButtonAllStates) : ViewCommand<AnagramView>("RestoreButtonState", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: AnagramView) {
            view.restoreButtonState(state)
        }
    }

    inner class UpdateEnergyWidgetToInfiniteCommand : ViewCommand<AnagramView>("updateEnergyWidgetToInfinite", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: AnagramView) {
            view.updateEnergyWidgetToInfinite()
        }
    }

    inner class UpdateEnergyWidgetCommand(val data: Int, val animate: Boolean) : ViewCommand<AnagramView>("updateEnergyWidget", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: AnagramView) {
            view.updateEnergyWidget(data, animate)
        }
    }

    inner class SetupProgressBarCommand(val progress: Int, val seriesLength: Int) : ViewCommand<AnagramView>("setupProgressBar", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: AnagramView) {
            view.setupProgressBar(progress, seriesLength)
        }
    }

    inner class RestoreSelectionCommand(val data: List<Int>) : ViewCommand<AnagramView>("restoreSelection", SkipStrategy::class.java) {

        override fun apply(view: AnagramView) {
            view.restoreSelection(data)
        }
    }

    inner class ShowBalloonCommand(val voiceOverText: String, val text: String, val correct: Boolean) : ViewCommand<AnagramView>("showBalloon", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AnagramView) {
            view.showBalloon(voiceOverText, text, correct)
        }
    }

    inner class ToggleCheckButtonCommand(val enable: Boolean) : ViewCommand<AnagramView>("toggleCheckButton", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AnagramView) {
            view.toggleCheckButton(enable)
        }
    }

    inner class SetSentenceCommand(val text: String) : ViewCommand<AnagramView>("setSentence", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AnagramView) {
            view.setSentence(text)
        }
    }

    inner class UpdateDataCommand(val data: HashMap<Int, String>) : ViewCommand<AnagramView>("updateData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AnagramView) {
            view.updateData(data)
        }
    }
}
