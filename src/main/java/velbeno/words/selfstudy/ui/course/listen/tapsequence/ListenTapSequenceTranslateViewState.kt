/*
 * Implements ListenTapSequenceTranslateView for Moxy by turning each call into a command.
 * beforeApply lets the command's strategy update the queue, attached views get the call directly,
 * and afterApply closes the step. When no view is attached the call ends after beforeApply, so
 * what later reaches a view is whatever the strategies left queued. updateData, setTTSText,
 * toggleCheckButton and showBalloon replace earlier commands of their own class, the exercise-wide
 * commands replace by tag, and restoreSelection is never queued.
 */
package velbeno.words.selfstudy.ui.course.listen.tapsequence

import java.util.HashMap

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.SkipStrategy

import velbeno.words.selfstudy.ui.course.base.BlueButtonAllStates

class `ListenTapSequenceTranslateView$$State` :
    MvpViewState<ListenTapSequenceTranslateView>(), ListenTapSequenceTranslateView {

    /**
     * UpdateDataCommand keeps the caller's HashMap object rather than a copy, so changes made to
     * that map after the call appear in a later replay.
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

    /**
     * A newer text replaces the queued one, so a reattached view is given only the current phrase.
     */
    override fun setTTSText(text: String) {
        val command = SetTTSTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setTTSText(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Enable and disable share one command class, so only the last toggle is replayed.
     */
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
     * The last balloon wins: its texts and correctness flag are replayed as one command.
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
     * Under SkipStrategy, beforeApply and afterApply leave the queue untouched. If no view is
     * attached, the selection is dropped, and a reattached view never receives it.
     */
    override fun restoreSelection(data: List<Int>) {
        val command = RestoreSelectionCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.restoreSelection(data)
        }
        viewCommands.afterApply(command)
    }

    /**
     * An earlier queued setupProgressBar is removed by tag before the new one is appended.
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
     * The numeric and infinite energy commands have separate tags, so both can sit in the queue.
     * Replay applies them in queue order, so the one added last is applied last.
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
     * Matches on the tag "RestoreButtonState", not on the method name.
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
     * A repeat call removes the earlier DisableInputCommand and appends a new one at the end.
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

    inner class DisableInputCommand :
        ViewCommand<ListenTapSequenceTranslateView>(
            "disableInput",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: ListenTapSequenceTranslateView) {
            view.disableInput()
        }
    }

    /**
     * Stores the BlueButtonAllStates value to hand back to the view on replay.
     */
    inner class RestoreButtonStateCommand(val state: BlueButtonAllStates) :
        ViewCommand<ListenTapSequenceTranslateView>(
            "RestoreButtonState",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: ListenTapSequenceTranslateView) {
            view.restoreButtonState(state)
        }
    }

    /**
     * Has no fields; its only effect on replay is calling updateEnergyWidgetToInfinite again.
     */
    inner class UpdateEnergyWidgetToInfiniteCommand :
        ViewCommand<ListenTapSequenceTranslateView>(
            "updateEnergyWidgetToInfinite",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: ListenTapSequenceTranslateView) {
            view.updateEnergyWidgetToInfinite()
        }
    }

    inner class UpdateEnergyWidgetCommand(val data: Int, val animate: Boolean) :
        ViewCommand<ListenTapSequenceTranslateView>(
            "updateEnergyWidget",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: ListenTapSequenceTranslateView) {
            view.updateEnergyWidget(data, animate)
        }
    }

    inner class SetupProgressBarCommand(val progress: Int, val seriesLength: Int) :
        ViewCommand<ListenTapSequenceTranslateView>(
            "setupProgressBar",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: ListenTapSequenceTranslateView) {
            view.setupProgressBar(progress, seriesLength)
        }
    }

    /**
     * Constructed on each call but, under SkipStrategy, never stored for replay.
     */
    inner class RestoreSelectionCommand(val data: List<Int>) :
        ViewCommand<ListenTapSequenceTranslateView>("restoreSelection", SkipStrategy::class.java) {
        override fun apply(view: ListenTapSequenceTranslateView) {
            view.restoreSelection(data)
        }
    }

    inner class ShowBalloonCommand(val voiceOverText: String, val text: String, val correct: Boolean) :
        ViewCommand<ListenTapSequenceTranslateView>("showBalloon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListenTapSequenceTranslateView) {
            view.showBalloon(voiceOverText, text, correct)
        }
    }

    /**
     * Holds only the enable flag; its apply repeats the last toggle on a view that reattaches.
     */
    inner class ToggleCheckButtonCommand(val enable: Boolean) :
        ViewCommand<ListenTapSequenceTranslateView>("toggleCheckButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListenTapSequenceTranslateView) {
            view.toggleCheckButton(enable)
        }
    }

    inner class SetTTSTextCommand(val text: String) :
        ViewCommand<ListenTapSequenceTranslateView>("setTTSText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListenTapSequenceTranslateView) {
            view.setTTSText(text)
        }
    }

    /**
     * Holds the map as given and passes that same instance to the view on replay.
     */
    inner class UpdateDataCommand(val data: HashMap<Int, String>) :
        ViewCommand<ListenTapSequenceTranslateView>("updateData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListenTapSequenceTranslateView) {
            view.updateData(data)
        }
    }
}
