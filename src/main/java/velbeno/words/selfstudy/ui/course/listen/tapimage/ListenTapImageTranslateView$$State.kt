/*
 * Records every call made on the exercise view as a command, forwards it to the attached views and
 * keeps it queued so Moxy can replay it to a view that attaches later, such as after rotation.
 * Each method builds its command, lets the command's strategy reshape the queue, then applies it
 * to all views if any exist. The five methods of ListenTapImageTranslateView use
 * AddToEndSingleStrategy, while the five inherited from ExerciseView use AddToEndSingleTagStrategy
 * with a string tag.
 */
package velbeno.words.selfstudy.ui.course.listen.tapimage

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import velbeno.words.selfstudy.data.model.mechanics.OptionImage
import velbeno.words.selfstudy.ui.course.base.BlueButtonAllStates

open class `ListenTapImageTranslateView$$State`: MvpViewState<ListenTapImageTranslateView>(), ListenTapImageTranslateView {

    /**
     * beforeApply runs before the view check, so the queue is updated even when no view is
     * attached.
     */
    override fun setTTSText(text: String) {
        val command = SetTTSTextCommand(text)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays queued and is applied when a view attaches,
        // instead of being lost.
        if (hasNotView()) return
        for (view in views) view.setTTSText(text)
        // afterApply lets the strategy adjust the queue once the command has reached the views;
        // the strategies used here leave it queued for replay.
        viewCommands.afterApply(command)
    }

    override fun updateImages(data: List<OptionImage>) {
        val command = UpdateImagesCommand(data)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateImages(data)
        viewCommands.afterApply(command)
    }

    override fun showBalloon(voiceOverText: String, subtitle: String, isCorrect: Boolean) {
        val command = ShowBalloonCommand(voiceOverText, subtitle, isCorrect)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBalloon(voiceOverText, subtitle, isCorrect)
        viewCommands.afterApply(command)
    }

    override fun restoreSelection(item: OptionImage) {
        val command = RestoreSelectionCommand(item)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.restoreSelection(item)
        viewCommands.afterApply(command)
    }

    override fun showAudioDisabledBalloon(isVisible: Boolean) {
        val command = ShowAudioDisabledBalloonCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showAudioDisabledBalloon(isVisible)
        viewCommands.afterApply(command)
    }

    override fun setupProgressBar(progress: Int, seriesLength: Int) {
        val command = SetupProgressBarCommand(progress, seriesLength)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setupProgressBar(progress, seriesLength)
        viewCommands.afterApply(command)
    }

    override fun updateEnergyWidget(data: Int, animate: Boolean) {
        val command = UpdateEnergyWidgetCommand(data, animate)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateEnergyWidget(data, animate)
        viewCommands.afterApply(command)
    }

    override fun updateEnergyWidgetToInfinite() {
        val command = UpdateEnergyWidgetToInfiniteCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateEnergyWidgetToInfinite()
        viewCommands.afterApply(command)
    }

    override fun restoreButtonState(states: BlueButtonAllStates) {
        val command = RestoreButtonStateCommand(states)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.restoreButtonState(states)
        viewCommands.afterApply(command)
    }

    override fun disableInput() {
        val command = DisableInputCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.disableInput()
        viewCommands.afterApply(command)
    }

    /**
     * The tag is the first constructor argument. AddToEndSingleTagStrategy drops every queued
     * command with the same tag before adding this one, so only the latest disableInput call is
     * replayed.
     */
    inner class DisableInputCommand internal constructor() : ViewCommand<ListenTapImageTranslateView>("disableInput", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ListenTapImageTranslateView) = view.disableInput()
    }

    /**
     * Tags are compared as exact strings, so only commands tagged RestoreButtonState replace each
     * other.
     */
    inner class RestoreButtonStateCommand internal constructor(val state: BlueButtonAllStates) : ViewCommand<ListenTapImageTranslateView>("RestoreButtonState", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ListenTapImageTranslateView) = view.restoreButtonState(state)
    }

    /**
     * This tag differs from the one updateEnergyWidget uses, so both commands can stay queued. For
     * example, calling updateEnergyWidget(5, true) and then updateEnergyWidgetToInfinite() keeps
     * both and replays them in that order, ending on the infinite state.
     */
    inner class UpdateEnergyWidgetToInfiniteCommand internal constructor() : ViewCommand<ListenTapImageTranslateView>("updateEnergyWidgetToInfinite", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ListenTapImageTranslateView) = view.updateEnergyWidgetToInfinite()
    }

    inner class UpdateEnergyWidgetCommand internal constructor(val data: Int, val animate: Boolean) : ViewCommand<ListenTapImageTranslateView>("updateEnergyWidget", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ListenTapImageTranslateView) = view.updateEnergyWidget(data, animate)
    }

    /**
     * Only the latest progress and series length are kept for replay.
     */
    inner class SetupProgressBarCommand internal constructor(val progress: Int, val seriesLength: Int) : ViewCommand<ListenTapImageTranslateView>("setupProgressBar", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ListenTapImageTranslateView) = view.setupProgressBar(progress, seriesLength)
    }

    /**
     * AddToEndSingleStrategy removes any queued command of the same class and appends this one, so
     * a re-attached view sees only the last visibility value.
     */
    inner class ShowAudioDisabledBalloonCommand internal constructor(val isVisible: Boolean) : ViewCommand<ListenTapImageTranslateView>("showAudioDisabledBalloon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListenTapImageTranslateView) = view.showAudioDisabledBalloon(isVisible)
    }

    /**
     * Keeps only the latest restored item; ListenTapImageTranslatePresenter.attachView issues this
     * again on every attach.
     */
    inner class RestoreSelectionCommand internal constructor(val item: OptionImage) : ViewCommand<ListenTapImageTranslateView>("restoreSelection", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListenTapImageTranslateView) = view.restoreSelection(item)
    }

    /**
     * Only the last feedback balloon survives in the queue, so it is shown again when a view
     * re-attaches.
     */
    inner class ShowBalloonCommand internal constructor(val voiceOverText: String, val subtitle: String, val isCorrect: Boolean) : ViewCommand<ListenTapImageTranslateView>("showBalloon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListenTapImageTranslateView) = view.showBalloon(voiceOverText, subtitle, isCorrect)
    }

    inner class UpdateImagesCommand internal constructor(val data: List<OptionImage>) : ViewCommand<ListenTapImageTranslateView>("updateImages", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListenTapImageTranslateView) = view.updateImages(data)
    }

    /**
     * Replay keeps only the latest text, so a new view receives the phrase set by
     * setupWithPayload.
     */
    inner class SetTTSTextCommand internal constructor(val text: String) : ViewCommand<ListenTapImageTranslateView>("setTTSText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ListenTapImageTranslateView) = view.setTTSText(text)
    }
}
