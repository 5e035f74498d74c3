/*
 * Declares the calls the presenter makes on this exercise screen beyond the shared ExerciseView
 * ones.
 */
package velbeno.words.selfstudy.ui.course.word.tapimage

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.selfstudy.data.model.mechanics.OptionImage
import velbeno.words.selfstudy.ui.course.base.ExerciseView

/**
 * Applies to the three methods declared here, so on reattach each one replays only its latest
 * call.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface WordTapImageTranslateView : ExerciseView {
    fun updateData(word: String, images: List<OptionImage>)

    fun restoreSelection(item: OptionImage)

    fun showBalloon(voiceOverText: String, text: String, isCorrect: Boolean)
}
