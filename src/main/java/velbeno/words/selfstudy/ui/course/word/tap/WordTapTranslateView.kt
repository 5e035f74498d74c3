/*
 * Declares the calls the word-tap exercise screen adds to ExerciseView: showing the word, image
 * and options, and revealing the continue button after an answer.
 */
package velbeno.words.selfstudy.ui.course.word.tap

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.selfstudy.data.model.mechanics.Image
import velbeno.words.selfstudy.data.model.mechanics.Option
import velbeno.words.selfstudy.ui.course.base.ExerciseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface WordTapTranslateView : ExerciseView {
    fun updateData(word: String, image: Image?, options: List<Option>)
    fun showContinueButton(voiceOverText: String, text: String, isCorrect: Boolean)
}
