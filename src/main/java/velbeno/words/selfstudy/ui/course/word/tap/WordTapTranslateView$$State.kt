/*
 * Caches WordTapTranslateView calls for Moxy. Each method wraps its arguments in a command, lets
 * the command queue apply its strategy, forwards the call to every attached view, then marks the
 * command applied. Queued commands are replayed through apply when a view attaches again. The two
 * exercise calls use AddToEndSingleStrategy, which keeps only the latest command of each class.
 * The inherited calls use AddToEndSingleTagStrategy, which keeps only the latest command per tag
 * string.
 */
package velbeno.words.selfstudy.ui.course.word.tap

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

import velbeno.words.selfstudy.data.model.mechanics.Image
import velbeno.words.selfstudy.data.model.mechanics.Option
import velbeno.words.selfstudy.ui.course.base.BlueButtonAllStates

open class `WordTapTranslateView$$State` : MvpViewState<WordTapTranslateView>(), WordTapTranslateView {
    /**
     * Holds the last word, image and options, so a recreated view can be redrawn without the
     * presenter resending them.
     */
    inner class UpdateDataCommand(val word: String, val image: Image?, val options: List<Option>) : ViewCommand<WordTapTranslateView>("updateData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WordTapTranslateView) {
            view.updateData(word, image, options)
        }
    }

    override fun updateData(word: String, image: Image?, options: List<Option>) {
        val command = UpdateDataCommand(word, image, options)
        // The command is queued before the view check, so a call made while no view is attached is
        // still kept for replay.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.updateData(word, image, options)
        }
        // afterApply runs only when the views received the call directly, and never after the
        // early return above.
        viewCommands.afterApply(command)
    }

    /**
     * Replaying this restores the continue button, with its voice-over and correctness, after the
     * view is recreated.
     */
    inner class ShowContinueButtonCommand(val voiceOverText: String, val text: String, val isCorrect: Boolean) : ViewCommand<WordTapTranslateView>("showContinueButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WordTapTranslateView) {
            view.showContinueButton(voiceOverText, text, isCorrect)
        }
    }

    override fun showContinueButton(voiceOverText: String, text: String, isCorrect: Boolean) {
        val command = ShowContinueButtonCommand(voiceOverText, text, isCorrect)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showContinueButton(voiceOverText, text, isCorrect)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag strategy drops any earlier queued command carrying the tag "disableInput" before
     * queueing this one.
     */
    inner class DisableInputCommand : ViewCommand<WordTapTranslateView>("disableInput", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordTapTranslateView) {
            view.disableInput()
        }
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
     * Its tag is "RestoreButtonState", so only a command with exactly that tag is replaced.
     */
    inner class RestoreButtonStateCommand(val state: BlueButtonAllStates) : ViewCommand<WordTapTranslateView>("RestoreButtonState", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordTapTranslateView) {
            view.restoreButtonState(state)
        }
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

    inner class UpdateEnergyWidgetToInfiniteCommand : ViewCommand<WordTapTranslateView>("updateEnergyWidgetToInfinite", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordTapTranslateView) {
            view.updateEnergyWidgetToInfinite()
        }
    }

    override fun updateEnergyWidgetToInfinite() {
        val command = UpdateEnergyWidgetToInfiniteCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.updateEnergyWidgetToInfinite()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest energy value and animate flag stay queued, so a replay shows the current
     * value rather than each step.
     */
    inner class UpdateEnergyWidgetCommand(val data: Int, val animate: Boolean) : ViewCommand<WordTapTranslateView>("updateEnergyWidget", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordTapTranslateView) {
            view.updateEnergyWidget(data, animate)
        }
    }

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
     * For progress 3 and seriesLength 10, a later call with 4 and 10 replaces this command in the
     * queue.
     */
    inner class SetupProgressBarCommand(val progress: Int, val seriesLength: Int) : ViewCommand<WordTapTranslateView>("setupProgressBar", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordTapTranslateView) {
            view.setupProgressBar(progress, seriesLength)
        }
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
}
