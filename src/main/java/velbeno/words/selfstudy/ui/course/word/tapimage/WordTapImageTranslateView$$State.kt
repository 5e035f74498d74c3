/*
 * Moxy's view state for this screen records every view method as a command and then, if views are
 * attached, applies it to each of them, so a view that attaches later gets the kept commands
 * replayed. The three screen-specific commands use AddToEndSingleStrategy, which keeps only the
 * latest command of the same class. The ones inherited from ExerciseView use
 * AddToEndSingleTagStrategy, which keeps only the latest command with the same tag.
 */
package velbeno.words.selfstudy.ui.course.word.tapimage

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

import velbeno.words.selfstudy.data.model.mechanics.OptionImage
import velbeno.words.selfstudy.ui.course.base.BlueButtonAllStates

class `WordTapImageTranslateView$$State` : MvpViewState<WordTapImageTranslateView>(),
    WordTapImageTranslateView {
    override fun updateData(word: String, images: List<OptionImage>) {
        UpdateDataCommand(word, images).apply {
            // Recording happens before the view check, so the command is kept even with no view
            // attached and is replayed on the next attach.
            viewCommands.beforeApply(this)
            // Returning here also skips afterApply for this command.
            if (hasNotView()) return
            views.forEach { it.updateData(word, images) }
            viewCommands.afterApply(this)
        }
    }

    override fun restoreSelection(item: OptionImage) {
        // Only the latest restore command is kept, so an attach replays a single selection.
        RestoreSelectionCommand(item).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.restoreSelection(item) }
            viewCommands.afterApply(this)
        }
    }

    override fun showBalloon(voiceOverText: String, text: String, isCorrect: Boolean) {
        // The balloon is kept as well, so a view attached after check shows the latest result
        // again.
        ShowBalloonCommand(voiceOverText, text, isCorrect).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showBalloon(voiceOverText, text, isCorrect) }
            viewCommands.afterApply(this)
        }
    }

    override fun setupProgressBar(progress: Int, seriesLength: Int) {
        SetupProgressBarCommand(progress, seriesLength).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.setupProgressBar(progress, seriesLength) }
            viewCommands.afterApply(this)
        }
    }

    override fun updateEnergyWidget(data: Int, animate: Boolean) {
        UpdateEnergyWidgetCommand(data, animate).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.updateEnergyWidget(data, animate) }
            viewCommands.afterApply(this)
        }
    }

    override fun updateEnergyWidgetToInfinite() {
        UpdateEnergyWidgetToInfiniteCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.updateEnergyWidgetToInfinite() }
            viewCommands.afterApply(this)
        }
    }

    override fun restoreButtonState(state: BlueButtonAllStates) {
        RestoreButtonStateCommand(state).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.restoreButtonState(state) }
            viewCommands.afterApply(this)
        }
    }

    override fun disableInput() {
        DisableInputCommand().apply {
            viewCommands.beforeApply(this)
            // return@apply leaves only the lambda, but nothing follows apply, so the effect
            // matches the plain return used in the other methods.
            if (hasNotView()) return@apply
            views.forEach { it.disableInput() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Each command holds the arguments of its call so it can be applied again later to a newly
     * attached view.
     */
    inner class UpdateDataCommand(val word: String, val images: List<OptionImage>) :
        ViewCommand<WordTapImageTranslateView>("updateData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WordTapImageTranslateView) {
            view.updateData(word, images)
        }
    }

    inner class RestoreSelectionCommand(val item: OptionImage) :
        ViewCommand<WordTapImageTranslateView>("restoreSelection", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WordTapImageTranslateView) {
            view.restoreSelection(item)
        }
    }

    inner class ShowBalloonCommand(
        val voiceOverText: String,
        val text: String,
        val isCorrect: Boolean
    ) :
        ViewCommand<WordTapImageTranslateView>("showBalloon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WordTapImageTranslateView) {
            view.showBalloon(voiceOverText, text, isCorrect)
        }
    }

    /**
     * The tag string identifies this command for AddToEndSingleTagStrategy, so a new progress
     * command replaces the kept one with the same tag.
     */
    inner class SetupProgressBarCommand(val progress: Int, val seriesLength: Int) :
        ViewCommand<WordTapImageTranslateView>(
            "setupProgressBar",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: WordTapImageTranslateView) {
            view.setupProgressBar(progress, seriesLength)
        }
    }

    inner class UpdateEnergyWidgetCommand(val data: Int, val animate: Boolean) :
        ViewCommand<WordTapImageTranslateView>(
            "updateEnergyWidget",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: WordTapImageTranslateView) {
            view.updateEnergyWidget(data, animate)
        }
    }

    /**
     * Its tag differs from the numeric energy command's tag, so an infinite update and a numeric
     * update are kept side by side and don't replace each other.
     */
    inner class UpdateEnergyWidgetToInfiniteCommand :
        ViewCommand<WordTapImageTranslateView>(
            "updateEnergyWidgetToInfinite",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: WordTapImageTranslateView) {
            view.updateEnergyWidgetToInfinite()
        }
    }

    /**
     * Unlike the others, this tag starts with a capital letter; the strategy matches tags exactly,
     * so only commands with this same tag replace each other.
     */
    inner class RestoreButtonStateCommand(val state: BlueButtonAllStates) :
        ViewCommand<WordTapImageTranslateView>("RestoreButtonState", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordTapImageTranslateView) {
            view.restoreButtonState(state)
        }
    }

    /**
     * Like every command class here it is inner, so each instance is tied to this view state.
     */
    inner class DisableInputCommand : ViewCommand<WordTapImageTranslateView>("disableInput", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordTapImageTranslateView) {
            view.disableInput()
        }
    }
}
