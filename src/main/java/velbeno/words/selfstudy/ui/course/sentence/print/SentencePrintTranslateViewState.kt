/*
 * Records every call on SentencePrintTranslateView as a Moxy command, so a view that attaches
 * later is brought to the same state. Each override builds a command object, lets the command
 * queue apply its strategy, forwards the call to each attached view, then lets the queue finish
 * its bookkeeping. The two exercise-specific calls use AddToEndSingleStrategy, while the calls
 * inherited from ExerciseView use AddToEndSingleTagStrategy keyed by the command's name string.
 * Each inner command stores the arguments and replays them in apply.
 */
package velbeno.words.selfstudy.ui.course.sentence.print

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

import velbeno.words.selfstudy.ui.course.base.BlueButtonAllStates

// Moxy finds the view state by this class name
class `SentencePrintTranslateView$$State`
    : MvpViewState<SentencePrintTranslateView>(), SentencePrintTranslateView {

    override fun setSentence(sentence: String) {
        val command: ViewCommand<SentencePrintTranslateView> = SetSentenceCommand(sentence)
        // Queueing happens before the attached-view check, so the sentence is remembered even with
        // no view attached and is replayed through SetSentenceCommand.apply once one attaches.
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, so the command stays queued as beforeApply left
        // it.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setSentence(sentence)
        }

        // afterApply runs only after every attached view got the call, letting the strategy keep
        // or drop the command.
        viewCommands.afterApply(command)
    }

    // Under AddToEndSingleStrategy a newer SetSentenceCommand replaces the queued one, so only the
    // latest sentence is replayed.
    inner class SetSentenceCommand(
        @JvmField val text: String) : ViewCommand<SentencePrintTranslateView>("setSentence",
        AddToEndSingleStrategy::class.java) {

        override fun apply(view: SentencePrintTranslateView) {
            view.setSentence(text)
        }
    }

    // The three arguments are captured together, so a replay restores the spoken text, shown text
    // and correctness as one unit.
    override fun showBalloon(voiceOverText: String, text: String, isCorrect: Boolean) {
        val command: ViewCommand<SentencePrintTranslateView> =
            ShowBalloonCommand(voiceOverText, text, isCorrect)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBalloon(voiceOverText, text, isCorrect)
        }

        viewCommands.afterApply(command)
    }
    inner class ShowBalloonCommand(
        @JvmField val voiceOverText: String,
        @JvmField val text: String,
        @JvmField val isCorrect: Boolean) : ViewCommand<SentencePrintTranslateView>("showBalloon",
        AddToEndSingleStrategy::class.java) {

        override fun apply(view: SentencePrintTranslateView) {
            view.showBalloon(voiceOverText, text, isCorrect)
        }
    }

    override fun setupProgressBar(currentTaskPosition: Int, seriesSize: Int) {
        val command: ViewCommand<SentencePrintTranslateView> =
            SetupProgressBarCommand(currentTaskPosition, seriesSize)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupProgressBar(currentTaskPosition, seriesSize)
        }

        viewCommands.afterApply(command)
    }
    // progress and seriesLength hold currentTaskPosition and seriesSize, and apply passes them
    // back in that order.
    inner class SetupProgressBarCommand(
        @JvmField val progress: Int,
        @JvmField val seriesLength: Int) : ViewCommand<SentencePrintTranslateView>("setupProgressBar",
        AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: SentencePrintTranslateView) {
            view.setupProgressBar(progress, seriesLength)
        }
    }

    override fun updateEnergyWidget(energyCount: Int, isCorrectAnswer: Boolean) {
        val command: ViewCommand<SentencePrintTranslateView> =
            UpdateEnergyWidgetCommand(energyCount, isCorrectAnswer)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateEnergyWidget(energyCount, isCorrectAnswer)
        }

        viewCommands.afterApply(command)
    }
    // data holds energyCount and animate holds isCorrectAnswer, passed back positionally by apply.
    inner class UpdateEnergyWidgetCommand(
        @JvmField val data: Int,
        @JvmField val animate: Boolean) : ViewCommand<SentencePrintTranslateView>("updateEnergyWidget",
        AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: SentencePrintTranslateView) {
            view.updateEnergyWidget(data, animate)
        }
    }

    // This command's tag differs from UpdateEnergyWidgetCommand's, so under the tag strategy
    // neither replaces the other and both replay in queue order.
    override fun updateEnergyWidgetToInfinite() {
        val command: ViewCommand<SentencePrintTranslateView> =
            UpdateEnergyWidgetToInfiniteCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateEnergyWidgetToInfinite()
        }

        viewCommands.afterApply(command)
    }
    inner class UpdateEnergyWidgetToInfiniteCommand : ViewCommand<SentencePrintTranslateView>(
        "updateEnergyWidgetToInfinite",
        AddToEndSingleTagStrategy::class.java
    ) {

        override fun apply(view: SentencePrintTranslateView) {
            view.updateEnergyWidgetToInfinite()
        }
    }

    override fun restoreButtonState(blueButtonAllStates: BlueButtonAllStates) {
        val command: ViewCommand<SentencePrintTranslateView> =
            RestoreButtonStateCommand(blueButtonAllStates)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.restoreButtonState(blueButtonAllStates)
        }

        viewCommands.afterApply(command)
    }
    // The tag string is matched exactly as written, so a later restore replaces the queued one and
    // only the newest button state is replayed.
    inner class RestoreButtonStateCommand(
        @JvmField val state: BlueButtonAllStates) : ViewCommand<SentencePrintTranslateView>("RestoreButtonState",
        AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: SentencePrintTranslateView) {
            view.restoreButtonState(state)
        }
    }

    override fun disableInput() {
        val command: ViewCommand<SentencePrintTranslateView> =
            DisableInputCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.disableInput()
        }

        viewCommands.afterApply(command)
    }
    // Once queued, the disable stays and is replayed, so a reattached view comes back with input
    // disabled.
    inner class DisableInputCommand : ViewCommand<SentencePrintTranslateView>(
        "disableInput",
        AddToEndSingleTagStrategy::class.java
    ) {

        override fun apply(view: SentencePrintTranslateView) {
            view.disableInput()
        }
    }
}
