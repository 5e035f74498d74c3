/*
 * Stands in for the listen-and-type view inside Moxy. Each view method wraps its arguments in a
 * command, passes it to viewCommands.beforeApply so the command's strategy can update the queue,
 * calls every attached view, then calls afterApply. When no view is attached the method returns
 * after beforeApply, so the call stays queued and reaches a view only later, through the command's
 * apply when a view attaches. AddToEndSingleStrategy commands replace an earlier queued command of
 * the same class. AddToEndSingleTagStrategy commands replace an earlier queued command with the
 * same tag string, so each kind appears at most once in the queue.
 */
package velbeno.words.selfstudy.ui.course.listen.print

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

import velbeno.words.selfstudy.ui.course.base.BlueButtonAllStates

class `ListenPrintTranslateView$$State` : MvpViewState<ListenPrintTranslateView>(), ListenPrintTranslateView {

    /**
     * Only the latest text is kept: a second call drops the earlier SetTTSTextCommand, so a
     * reattached view gets just the newest phrase.
     */
    override fun setTTSText(text: String) {
        val command = SetTTSTextCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setTTSText(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries the text so the call can be replayed on a view that attaches after the presenter
     * sent it.
     */
    inner class SetTTSTextCommand(val text: String) :
        ViewCommand<ListenPrintTranslateView>("setTTSText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListenPrintTranslateView) {
            view.setTTSText(text)
        }
    }

    /**
     * All three arguments go into one command, so a replay shows the balloon with the same text
     * pair and correctness flag as the last live call.
     */
    override fun showBalloon(voiceOverText: String, subtitle: String, isCorrect: Boolean) {
        val command = ShowBalloonCommand(voiceOverText, subtitle, isCorrect)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBalloon(voiceOverText, subtitle, isCorrect)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowBalloonCommand(val voiceOverText: String, val subtitle: String, val isCorrect: Boolean) :
        ViewCommand<ListenPrintTranslateView>("showBalloon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListenPrintTranslateView) {
            view.showBalloon(voiceOverText, subtitle, isCorrect)
        }
    }

    /**
     * Showing and hiding share one command class, so only the most recent visibility value
     * survives in the queue.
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

    inner class ShowAudioDisabledBalloonCommand(val isVisible: Boolean) :
        ViewCommand<ListenPrintTranslateView>("showAudioDisabledBalloon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListenPrintTranslateView) {
            view.showAudioDisabledBalloon(isVisible)
        }
    }

    /**
     * Tagged "setupProgressBar": a newer call replaces the queued one, so a view attaching
     * mid-series sees only the current progress and length.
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
     * The numeric and infinite energy commands carry different tags, so both can stay queued. They
     * replay in queue order, so the one added later is applied last.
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
     * The tag here is "RestoreButtonState" with a capital R, so another command replaces this one
     * only if it uses exactly that string.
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
     * With no arguments, a repeated call only moves the single queued DisableInputCommand to the
     * end of the queue.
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
        ViewCommand<ListenPrintTranslateView>(
            "disableInput",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: ListenPrintTranslateView) {
            view.disableInput()
        }
    }

    inner class RestoreButtonStateCommand(val state: BlueButtonAllStates) :
        ViewCommand<ListenPrintTranslateView>(
            "RestoreButtonState",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: ListenPrintTranslateView) {
            view.restoreButtonState(state)
        }
    }

    inner class UpdateEnergyWidgetToInfiniteCommand :
        ViewCommand<ListenPrintTranslateView>(
            "updateEnergyWidgetToInfinite",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: ListenPrintTranslateView) {
            view.updateEnergyWidgetToInfinite()
        }
    }

    inner class UpdateEnergyWidgetCommand(val data: Int, val animate: Boolean) :
        ViewCommand<ListenPrintTranslateView>(
            "updateEnergyWidget",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: ListenPrintTranslateView) {
            view.updateEnergyWidget(data, animate)
        }
    }

    inner class SetupProgressBarCommand(val progress: Int, val seriesLength: Int) :
        ViewCommand<ListenPrintTranslateView>(
            "setupProgressBar",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: ListenPrintTranslateView) {
            view.setupProgressBar(progress, seriesLength)
        }
    }
}
