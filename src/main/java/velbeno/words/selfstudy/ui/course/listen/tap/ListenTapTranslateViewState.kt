/*
 * Records and forwards every ListenTapTranslateView call for Moxy. Each method wraps its arguments
 * in a command and hands it to viewCommands.beforeApply, so the queue keeps it under the command's
 * strategy. It then calls the same method on every attached view. With no view attached the method
 * returns after queuing, and the stored commands are replayed through each command's apply to the
 * next view that attaches. The screen's own four methods use AddToEndSingleStrategy, while those
 * inherited from ExerciseView use AddToEndSingleTagStrategy, keyed by the tag string passed to
 * ViewCommand.
 */
package velbeno.words.selfstudy.ui.course.listen.tap

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

import velbeno.words.selfstudy.ui.course.base.BlueButtonAllStates

class `ListenTapTranslateView$$State` : MvpViewState<ListenTapTranslateView>(), ListenTapTranslateView {
    /**
     * beforeApply must run before the view check, because skipping it would lose the call for
     * views attached later. With no view, the early return also skips afterApply.
     */
    override fun setButtons(buttonNames: List<String>) {
        SetButtonsCommand(buttonNames).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setButtons(buttonNames)
            }
            viewCommands.afterApply(it)
        }
    }

    /**
     * A newer SetTTSTextCommand replaces any earlier queued one, so a reattached view replays only
     * the current phrase.
     */
    override fun setTTSText(text: String) {
        SetTTSTextCommand(text).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setTTSText(text)
            }
            viewCommands.afterApply(it)
        }
    }

    /**
     * A queued balloon is replayed on reattach with the same voice-over, subtitle and correctness
     * flag, so the feedback survives recreation of the view.
     */
    override fun showBalloon(voiceOverText: String, subtitle: String, isCorrect: Boolean) {
        ShowBalloonCommand(voiceOverText, subtitle, isCorrect).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showBalloon(voiceOverText, subtitle, isCorrect)
            }
            viewCommands.afterApply(it)
        }
    }

    override fun showAudioDisabledBalloon(isVisible: Boolean) {
        ShowAudioDisabledBalloonCommand(isVisible).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showAudioDisabledBalloon(isVisible)
            }
            viewCommands.afterApply(it)
        }
    }

    /**
     * The parameters come from ExerciseView. The command is queued under the tag
     * "setupProgressBar", so a newer call drops the older one.
     */
    override fun setupProgressBar(progress: Int, seriesLength: Int) {
        SetupProgressBarCommand(progress, seriesLength).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setupProgressBar(progress, seriesLength)
            }
            viewCommands.afterApply(it)
        }
    }

    override fun updateEnergyWidget(energy: Int, animate: Boolean) {
        UpdateEnergyWidgetCommand(energy, animate).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.updateEnergyWidget(energy, animate)
            }
            viewCommands.afterApply(it)
        }
    }

    /**
     * The command carries no state. Its tag "updateEnergyWidgetToInfinite" differs from
     * "updateEnergyWidget", so both commands can sit in the queue together and replay in the order
     * they were issued.
     */
    override fun updateEnergyWidgetToInfinite() {
        UpdateEnergyWidgetToInfiniteCommand().let {
            viewCommands.beforeApply(it)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.updateEnergyWidgetToInfinite()
            }
            viewCommands.afterApply(it)
        }
    }

    override fun restoreButtonState(state: BlueButtonAllStates) {
        RestoreButtonStateCommand(state).let {
            viewCommands.beforeApply(it)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.restoreButtonState(state)
            }
            viewCommands.afterApply(it)
        }
    }

    /**
     * Disabling input is also replayed on reattach, so a view recreated after input was disabled
     * starts disabled again.
     */
    override fun disableInput() {
        DisableInputCommand().let {
            viewCommands.beforeApply(it)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.disableInput()
            }
            viewCommands.afterApply(it)
        }
    }

    /**
     * In each inner command, apply repeats the original call on a view during replay. The first
     * ViewCommand argument is the tag and the second is the strategy class.
     */
    inner class SetButtonsCommand(val buttonNames: List<String>) : ViewCommand<ListenTapTranslateView>("setButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListenTapTranslateView) {
            view.setButtons(buttonNames)
        }
    }

    inner class SetTTSTextCommand(val text: String) : ViewCommand<ListenTapTranslateView>("setTTSText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListenTapTranslateView) {
            view.setTTSText(text)
        }
    }

    inner class ShowBalloonCommand(val voiceOverText: String, val subtitle: String, val isCorrect: Boolean) : ViewCommand<ListenTapTranslateView>("showBalloon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListenTapTranslateView) {
            view.showBalloon(voiceOverText, subtitle, isCorrect)
        }
    }

    inner class ShowAudioDisabledBalloonCommand(val isVisible: Boolean) : ViewCommand<ListenTapTranslateView>("showAudioDisabledBalloon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListenTapTranslateView) {
            view.showAudioDisabledBalloon(isVisible)
        }
    }

    inner class SetupProgressBarCommand(val progress: Int, val seriesLength: Int) : ViewCommand<ListenTapTranslateView>("setupProgressBar", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ListenTapTranslateView) {
            view.setupProgressBar(progress, seriesLength)
        }
    }

    /**
     * The energy value is kept in the field data, and apply passes it back as the energy argument.
     */
    inner class UpdateEnergyWidgetCommand(val data: Int, val animate: Boolean) : ViewCommand<ListenTapTranslateView>("updateEnergyWidget", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ListenTapTranslateView) {
            view.updateEnergyWidget(data, animate)
        }
    }

    inner class UpdateEnergyWidgetToInfiniteCommand : ViewCommand<ListenTapTranslateView>("updateEnergyWidgetToInfinite", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ListenTapTranslateView) {
            view.updateEnergyWidgetToInfinite()
        }
    }

    /**
     * Queued under the tag "RestoreButtonState". AddToEndSingleTagStrategy matches on this exact
     * string, so only commands with that same tag replace it.
     */
    inner class RestoreButtonStateCommand(val state: BlueButtonAllStates) : ViewCommand<ListenTapTranslateView>("RestoreButtonState", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ListenTapTranslateView) {
            view.restoreButtonState(state)
        }
    }

    inner class DisableInputCommand : ViewCommand<ListenTapTranslateView>("disableInput", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ListenTapTranslateView) {
            view.disableInput()
        }
    }
}
