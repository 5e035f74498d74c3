/*
 * Records each call made on the exercise view as a Moxy command and forwards it to every attached
 * view, so a view that attaches later, or reattaches after recreation, gets the same state by
 * replay. Each public method builds its command, hands it to viewCommands, returns early when no
 * view is attached, calls the same method on each view and then notifies viewCommands again. The
 * commands differ only in strategy: some replace the earlier command of the same class, the others
 * replace the earlier command with the same tag.
 */
package velbeno.words.selfstudy.ui.course.word.printtranslate

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

import velbeno.words.selfstudy.data.model.mechanics.Image
import velbeno.words.selfstudy.ui.course.base.BlueButtonAllStates

class `WordPrintTranslateView$$State` : MvpViewState<WordPrintTranslateView>(), WordPrintTranslateView {
    /**
     * Example of the shared pattern: if showBalloon is called twice while no view is attached,
     * only the second ShowBalloonCommand stays queued, and only that one is applied when a view
     * attaches.
     */
    override fun showBalloon(voiceOverText: String, text: String, isCorrect: Boolean) {
        val command =
            ShowBalloonCommand(
                voiceOverText,
                text,
                isCorrect
            )
        // This runs before the view check so the command is stored even when nothing is attached;
        // a call made while detached would otherwise be lost.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBalloon(
                voiceOverText,
                text,
                isCorrect
            )
        }
        // Reached only when at least one view was attached, so the strategy is notified after the
        // views have run the call.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy removes any earlier ShowBalloonCommand from the queue and appends
     * this one, so only the latest balloon is replayed.
     */
    inner class ShowBalloonCommand(
        val voiceOverText: String,
        val text: String,
        val isCorrect: Boolean
    ) : ViewCommand<WordPrintTranslateView>(
        "showBalloon",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * Runs when the stored command is replayed onto a newly attached view and repeats the
         * original call with the captured arguments.
         */
        override fun apply(view: WordPrintTranslateView) {
            view.showBalloon(
                voiceOverText,
                text,
                isCorrect
            )
        }
    }

    override fun updateData(term: String, imageUrl: Image?) {
        val command =
            UpdateDataCommand(
                term,
                imageUrl
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateData(
                term,
                imageUrl
            )
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateDataCommand(val term: String, val imageUrl: Image?) :
        ViewCommand<WordPrintTranslateView>(
            "updateData",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: WordPrintTranslateView) {
            view.updateData(term, imageUrl)
        }
    }

    override fun setupProgressBar(progress: Int, seriesLength: Int) {
        val command =
            SetupProgressBarCommand(
                progress,
                seriesLength
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setupProgressBar(
                progress,
                seriesLength
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * With the tag strategy, an earlier queued command tagged setupProgressBar is removed before
     * this one is appended, so replay shows only the last progress values.
     */
    inner class SetupProgressBarCommand(val progress: Int, val seriesLength: Int) :
        ViewCommand<WordPrintTranslateView>(
            "setupProgressBar",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: WordPrintTranslateView) {
            view.setupProgressBar(
                progress,
                seriesLength
            )
        }
    }

    override fun updateEnergyWidget(data: Int, animate: Boolean) {
        val command =
            UpdateEnergyWidgetCommand(
                data,
                animate
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateEnergyWidget(
                data,
                animate
            )
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateEnergyWidgetCommand(val data: Int, val animate: Boolean) :
        ViewCommand<WordPrintTranslateView>(
            "updateEnergyWidget",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: WordPrintTranslateView) {
            view.updateEnergyWidget(data, animate)
        }
    }

    override fun updateEnergyWidgetToInfinite() {
        val command =
            UpdateEnergyWidgetToInfiniteCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateEnergyWidgetToInfinite()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Has no arguments, so replay just repeats the call; its tag differs from
     * updateEnergyWidget's, so a queued numeric update and an infinite update can both stay queued
     * and replay in call order.
     */
    inner class UpdateEnergyWidgetToInfiniteCommand :
        ViewCommand<WordPrintTranslateView>(
            "updateEnergyWidgetToInfinite",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: WordPrintTranslateView) {
            view.updateEnergyWidgetToInfinite()
        }
    }

    override fun restoreButtonState(
        buttonAllStates: BlueButtonAllStates
    ) {
        val command =
            RestoreButtonStateCommand(
                buttonAllStates
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.restoreButtonState(buttonAllStates)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag is RestoreButtonState as written, and replacement matches this exact string.
     */
    inner class RestoreButtonStateCommand(val state: BlueButtonAllStates) :
        ViewCommand<WordPrintTranslateView>(
            "RestoreButtonState",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: WordPrintTranslateView) {
            view.restoreButtonState(state)
        }
    }

    override fun disableInput() {
        val command =
            DisableInputCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.disableInput()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Once queued, this is also replayed to any view that attaches later.
     */
    inner class DisableInputCommand :
        ViewCommand<WordPrintTranslateView>(
            "disableInput",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: WordPrintTranslateView) {
            view.disableInput()
        }
    }
}
