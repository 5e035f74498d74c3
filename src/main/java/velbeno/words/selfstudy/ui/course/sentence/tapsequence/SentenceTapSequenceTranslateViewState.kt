/*
 * Stands between the presenter and its views. Each method wraps its arguments in a command and
 * first calls beforeApply, so the command's strategy can update the stored queue. If a view is
 * attached, the method then calls the same method on every attached view and finishes with
 * afterApply. With no view attached it returns right after beforeApply, so a queued command
 * reaches the view once it attaches. The inner command classes pair a method with a tag and
 * strategy and keep the arguments needed for replay. The five screen-specific methods use
 * class-based strategies; the five inherited ones use tag-based strategies.
 */
package velbeno.words.selfstudy.ui.course.sentence.tapsequence

import java.util.HashMap

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.SkipStrategy

import velbeno.words.selfstudy.ui.course.base.BlueButtonAllStates

class `SentenceTapSequenceTranslateView$$State` :
    MvpViewState<SentenceTapSequenceTranslateView>(), SentenceTapSequenceTranslateView {

    override fun updateData(data: HashMap<Int, String>) {
        val command = UpdateDataCommand(data)
        // Runs even with no view attached: AddToEndSingleStrategy drops any earlier
        // UpdateDataCommand and queues this one, so a view attached later gets only the latest
        // word map.
        viewCommands.beforeApply(command)

        // No view yet; the command stays queued and is applied when a view attaches.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateData(data)
        }
        // Gives the strategy its turn after every attached view has run the command.
        viewCommands.afterApply(command)
    }

    override fun setSentence(text: String) {
        val command = SetSentenceCommand(text)
        // A later sentence replaces an earlier one in the queue.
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
        // Each toggle replaces the queued one, e.g. calls with false then true leave only true to
        // replay.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.toggleCheckButton(enable)
        }
        viewCommands.afterApply(command)
    }

    override fun showBalloon(voiceOverText: String, text: String, correct: Boolean) {
        val command = ShowBalloonCommand(voiceOverText, text, correct)
        // Only the most recent balloon stays queued, so a re-attached view shows the last check
        // result again.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBalloon(voiceOverText, text, correct)
        }
        viewCommands.afterApply(command)
    }

    override fun restoreSelection(data: List<Int>) {
        val command = RestoreSelectionCommand(data)
        // SkipStrategy stores nothing, so with no view attached this call is simply lost.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.restoreSelection(data)
        }
        viewCommands.afterApply(command)
    }

    override fun setupProgressBar(progress: Int, seriesLength: Int) {
        val command = SetupProgressBarCommand(progress, seriesLength)
        // AddToEndSingleTagStrategy removes queued commands with the tag "setupProgressBar" before
        // adding this one.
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
        // Its tag differs from that of updateEnergyWidgetToInfinite, so both can stay queued and
        // are replayed in call order.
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
        // Replaces only earlier commands with its own tag, not queued updateEnergyWidget calls.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateEnergyWidgetToInfinite()
        }
        viewCommands.afterApply(command)
    }

    override fun restoreButtonState(state: BlueButtonAllStates) {
        val command = RestoreButtonStateCommand(state)
        // Only the latest button state with this tag stays queued.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.restoreButtonState(state)
        }
        viewCommands.afterApply(command)
    }

    override fun disableInput() {
        val command = DisableInputCommand()
        // Stays queued under "disableInput", so every view that attaches later is disabled too.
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
     * The first constructor argument is the tag that tag-based strategies compare, and the second
     * is the strategy class.
     */
    inner class DisableInputCommand :
        ViewCommand<SentenceTapSequenceTranslateView>(
            "disableInput",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: SentenceTapSequenceTranslateView) {
            view.disableInput()
        }
    }

    inner class RestoreButtonStateCommand(val state: BlueButtonAllStates) :
        ViewCommand<SentenceTapSequenceTranslateView>(
            "RestoreButtonState",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: SentenceTapSequenceTranslateView) {
            view.restoreButtonState(state)
        }
    }

    inner class UpdateEnergyWidgetToInfiniteCommand :
        ViewCommand<SentenceTapSequenceTranslateView>(
            "updateEnergyWidgetToInfinite",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: SentenceTapSequenceTranslateView) {
            view.updateEnergyWidgetToInfinite()
        }
    }

    /**
     * Keeps the original animate flag, so a replay passes the same value.
     */
    inner class UpdateEnergyWidgetCommand(val data: Int, val animate: Boolean) :
        ViewCommand<SentenceTapSequenceTranslateView>(
            "updateEnergyWidget",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: SentenceTapSequenceTranslateView) {
            view.updateEnergyWidget(data, animate)
        }
    }

    /**
     * Replays the last progress and series length that were sent.
     */
    inner class SetupProgressBarCommand(val progress: Int, val seriesLength: Int) :
        ViewCommand<SentenceTapSequenceTranslateView>(
            "setupProgressBar",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: SentenceTapSequenceTranslateView) {
            view.setupProgressBar(progress, seriesLength)
        }
    }

    /**
     * Carries the selection, but the strategy never keeps it for replay.
     */
    inner class RestoreSelectionCommand(val data: List<Int>) :
        ViewCommand<SentenceTapSequenceTranslateView>("restoreSelection", SkipStrategy::class.java) {
        override fun apply(view: SentenceTapSequenceTranslateView) {
            view.restoreSelection(data)
        }
    }

    /**
     * Keeps all three arguments, so a replay shows the same texts and the same correct flag.
     */
    inner class ShowBalloonCommand(val voiceOverText: String, val text: String, val correct: Boolean) :
        ViewCommand<SentenceTapSequenceTranslateView>("showBalloon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SentenceTapSequenceTranslateView) {
            view.showBalloon(voiceOverText, text, correct)
        }
    }

    inner class ToggleCheckButtonCommand(val enable: Boolean) :
        ViewCommand<SentenceTapSequenceTranslateView>("toggleCheckButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SentenceTapSequenceTranslateView) {
            view.toggleCheckButton(enable)
        }
    }

    inner class SetSentenceCommand(val text: String) :
        ViewCommand<SentenceTapSequenceTranslateView>("setSentence", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SentenceTapSequenceTranslateView) {
            view.setSentence(text)
        }
    }

    /**
     * Keeps the map object it was given; no copy is made before replay.
     */
    inner class UpdateDataCommand(val data: HashMap<Int, String>) :
        ViewCommand<SentenceTapSequenceTranslateView>("updateData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SentenceTapSequenceTranslateView) {
            view.updateData(data)
        }
    }
}
