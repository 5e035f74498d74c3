/*
 * Keeps the command history for SentenceTapTranslateView so that a view attaching later, or
 * reattaching after recreation, receives the latest UI state. Each view method wraps its arguments
 * in a command and hands it to viewCommands.beforeApply, so the queue's strategy records it. It
 * then forwards the call to every attached view and finally calls afterApply. The command classes
 * below replay those same calls when the queue is applied to a view, and the strategy given to
 * each command decides which earlier queued commands it replaces.
 */
package velbeno.words.selfstudy.ui.course.sentence.tap

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

import velbeno.words.selfstudy.ui.course.base.BlueButtonAllStates

class `SentenceTapTranslateView$$State` :
        MvpViewState<SentenceTapTranslateView>(),
        SentenceTapTranslateView {

    /**
     * The command is recorded before the view check, so a call made with no view attached is not
     * lost: setButtons(listOf("a", "b")) with no view queues a SetButtonsCommand, and the next
     * attached view receives it.
     */
    override fun setButtons(buttonNames: List<String>) {
        val command = SetButtonsCommand(buttonNames)
        viewCommands.beforeApply(command)
        // With no view, the method stops here, so afterApply is skipped and the command only waits
        // in the queue.
        if (hasNotView()) return
        views.forEach {
            it.setButtons(buttonNames)
        }
        viewCommands.afterApply(command)
    }

    override fun setSentence(text: String) {
        val command = SetSentenceCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setSentence(text)
        }
        viewCommands.afterApply(command)
    }

    override fun showBalloon(voiceOverText: String, text: String, isCorrect: Boolean) {
        val command = ShowBalloonCommand(voiceOverText, text, isCorrect)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBalloon(voiceOverText, text, isCorrect)
        }
        viewCommands.afterApply(command)
    }

    override fun setupProgressBar(progress: Int, seriesLength: Int) {
        val command = SetupProgressBarCommand(progress, seriesLength)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setupProgressBar(progress, seriesLength)
        }
        viewCommands.afterApply(command)
    }

    /**
     * With no view attached, updateEnergyWidget(5, false) followed by updateEnergyWidget(3, true)
     * leaves only the second command under the tag "updateEnergyWidget". The view later applies 3
     * with animation, once.
     */
    override fun updateEnergyWidget(data: Int, animate: Boolean) {
        val command = UpdateEnergyWidgetCommand(data, animate)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.updateEnergyWidget(data, animate)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Its tag differs from updateEnergyWidget's, so queueing this does not remove a pending
     * updateEnergyWidget command; both stay and replay in the order they were called.
     */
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

    /**
     * AddToEndSingleTagStrategy drops any queued command with the same tag string, which is the
     * first constructor argument, and appends this one.
     */
    inner class DisableInputCommand : ViewCommand<SentenceTapTranslateView>("disableInput", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SentenceTapTranslateView) {
            view.disableInput()
        }
    }

    /**
     * Its tag is the string "RestoreButtonState", and a new command replaces only queued commands
     * carrying exactly that tag.
     */
    inner class RestoreButtonStateCommand(val state: BlueButtonAllStates): ViewCommand<SentenceTapTranslateView>("RestoreButtonState", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SentenceTapTranslateView) {
            view.restoreButtonState(state)
        }
    }

    inner class UpdateEnergyWidgetToInfiniteCommand : ViewCommand<SentenceTapTranslateView>("updateEnergyWidgetToInfinite", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SentenceTapTranslateView) {
            view.updateEnergyWidgetToInfinite()
        }
    }

    inner class UpdateEnergyWidgetCommand(val data: Int, val animate: Boolean) : ViewCommand<SentenceTapTranslateView>("updateEnergyWidget", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SentenceTapTranslateView) {
            view.updateEnergyWidget(data, animate)
        }
    }

    inner class SetupProgressBarCommand(val progress: Int, val seriesLength: Int) : ViewCommand<SentenceTapTranslateView>("setupProgressBar", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SentenceTapTranslateView) {
            view.setupProgressBar(progress, seriesLength)
        }
    }

    /**
     * AddToEndSingleStrategy replaces by command class rather than by tag, so only the newest
     * balloon is replayed.
     */
    inner class ShowBalloonCommand(val voiceOverText: String, val text: String, val isCorrect: Boolean) : ViewCommand<SentenceTapTranslateView>("showBalloon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SentenceTapTranslateView) {
            view.showBalloon(voiceOverText, text, isCorrect)
        }
    }

    inner class SetSentenceCommand(val text: String) : ViewCommand<SentenceTapTranslateView>("setSentence", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SentenceTapTranslateView) {
            view.setSentence(text)
        }
    }

    inner class SetButtonsCommand(val buttonNames: List<String>) : ViewCommand<SentenceTapTranslateView>("setButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SentenceTapTranslateView) {
            view.setButtons(buttonNames)
        }
    }
}
