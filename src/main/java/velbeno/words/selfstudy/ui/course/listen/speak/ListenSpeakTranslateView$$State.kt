/*
 * Mirrors every ListenSpeakTranslateView call into Moxy's command queue, so a view that detaches
 * and reattaches is rebuilt from it. Each override wraps its arguments in a command, lets
 * viewCommands.beforeApply apply that command's strategy to the queue, calls each attached view
 * and ends with afterApply. With no view, the override stops after queuing. The exercise-specific
 * commands use AddToEndSingleStrategy, keyed by command class. The progress, energy, button and
 * input commands use AddToEndSingleTagStrategy, keyed by their tag string.
 */
package velbeno.words.selfstudy.ui.course.listen.speak

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import velbeno.words.selfstudy.ui.course.base.BlueButtonAllStates

class `ListenSpeakTranslateView$$State` : MvpViewState<ListenSpeakTranslateView>(), ListenSpeakTranslateView {
    override fun setTTSText(text: String) {
        val command = SetTTSTextCommand(text)
        viewCommands.beforeApply(command)

        // Without an attached view the command stays queued and is applied later through
        // SetTTSTextCommand.apply.
        if (hasNotView()) return

        for (view in views) {
            view.setTTSText(text)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Receives the phrase and the first answer, or the phrase again, from
     * ListenSpeakTranslatePresenter.onClickCheck; only the last balloon is kept for replay.
     */
    override fun showBalloon(voiceOverText: String, text: String, isCorrect: Boolean) {
        val command = ShowBalloonCommand(voiceOverText, text, isCorrect)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBalloon(voiceOverText, text, isCorrect)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The presenter calls this only with a non-empty phrase. A newer result replaces the queued
     * one, so a reattached view shows the latest recognition.
     */
    override fun showRecognitionResult(phrase: String) {
        val command = ShowRecognitionResultCommand(phrase)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showRecognitionResult(phrase)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Sent when recognition returned an empty phrase; having no arguments, repeated calls collapse
     * into one queued command.
     */
    override fun handleRecognitionAttempt() {
        val command = HandleRecognitionAttemptCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.handleRecognitionAttempt()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command stays in the queue after delivery, so each view that attaches later runs the
     * permission check again.
     */
    override fun checkPermissions() {
        val command = CheckPermissionsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.checkPermissions()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Set to true by the presenter's disableAudioExercises after input is disabled; the value is
     * stored so the blocked state survives reattachment.
     */
    override fun showAudioDisabledBalloon(isVisible: Boolean) {
        val command = ShowAudioDisabledBalloonCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAudioDisabledBalloon(isVisible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * These commands come through ExerciseView rather than being declared in
     * ListenSpeakTranslateView, and they use tags, so replacement is by tag string rather than by
     * class.
     */
    override fun setupProgressBar(progress: Int, seriesLength: Int) {
        val command = SetupProgressBarCommand(progress, seriesLength)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setupProgressBar(progress, seriesLength)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replaces only a queued numeric update; a queued switch to infinite carries another tag and
     * stays.
     */
    override fun updateEnergyWidget(data: Int, animate: Boolean) {
        val command = UpdateEnergyWidgetCommand(data, animate)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateEnergyWidget(data, animate)
        }

        viewCommands.afterApply(command)
    }

    /**
     * If both energy commands are queued, the one sent later sits last and is applied last on
     * replay.
     */
    override fun updateEnergyWidgetToInfinite() {
        val command = UpdateEnergyWidgetToInfiniteCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateEnergyWidgetToInfinite()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag is "RestoreButtonState", spelled differently from the method name, and replacement
     * matches this exact string.
     */
    override fun restoreButtonState(state: BlueButtonAllStates) {
        val command = RestoreButtonStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.restoreButtonState(state)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Repeated calls leave one DisableInputCommand, moved to the end of the queue.
     */
    override fun disableInput() {
        val command = DisableInputCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.disableInput()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the text for replay on views attached after the call.
     */
    inner class SetTTSTextCommand(val text: String) : ViewCommand<ListenSpeakTranslateView>("setTTSText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListenSpeakTranslateView) {
            view.setTTSText(text)
        }
    }

    inner class ShowBalloonCommand(val voiceOverText: String, val text: String, val isCorrect: Boolean) : ViewCommand<ListenSpeakTranslateView>("showBalloon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListenSpeakTranslateView) {
            view.showBalloon(voiceOverText, text, isCorrect)
        }
    }

    /**
     * Keeps the recognized phrase for replay.
     */
    inner class ShowRecognitionResultCommand(val phrase: String) : ViewCommand<ListenSpeakTranslateView>("showRecognitionResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListenSpeakTranslateView) {
            view.showRecognitionResult(phrase)
        }
    }

    inner class HandleRecognitionAttemptCommand : ViewCommand<ListenSpeakTranslateView>("handleRecognitionAttempt", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListenSpeakTranslateView) {
            view.handleRecognitionAttempt()
        }
    }

    inner class CheckPermissionsCommand : ViewCommand<ListenSpeakTranslateView>("checkPermissions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListenSpeakTranslateView) {
            view.checkPermissions()
        }
    }

    inner class ShowAudioDisabledBalloonCommand(val isVisible: Boolean) : ViewCommand<ListenSpeakTranslateView>("showAudioDisabledBalloon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListenSpeakTranslateView) {
            view.showAudioDisabledBalloon(isVisible)
        }
    }

    /**
     * Tagged "setupProgressBar": a later call drops the earlier queued one, leaving the current
     * progress and seriesLength for replay.
     */
    inner class SetupProgressBarCommand(val progress: Int, val seriesLength: Int) : ViewCommand<ListenSpeakTranslateView>("setupProgressBar", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ListenSpeakTranslateView) {
            view.setupProgressBar(progress, seriesLength)
        }
    }

    inner class UpdateEnergyWidgetCommand(val data: Int, val animate: Boolean) : ViewCommand<ListenSpeakTranslateView>("updateEnergyWidget", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ListenSpeakTranslateView) {
            view.updateEnergyWidget(data, animate)
        }
    }

    inner class UpdateEnergyWidgetToInfiniteCommand : ViewCommand<ListenSpeakTranslateView>("updateEnergyWidgetToInfinite", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ListenSpeakTranslateView) {
            view.updateEnergyWidgetToInfinite()
        }
    }

    inner class RestoreButtonStateCommand(val state: BlueButtonAllStates) : ViewCommand<ListenSpeakTranslateView>("RestoreButtonState", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ListenSpeakTranslateView) {
            view.restoreButtonState(state)
        }
    }

    inner class DisableInputCommand : ViewCommand<ListenSpeakTranslateView>("disableInput", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ListenSpeakTranslateView) {
            view.disableInput()
        }
    }
}
