/*
 * Declares the view contract for a tap-to-translate sentence exercise; under
 * AddToEndSingleStrategy each call kind keeps only its latest queued call for replay.
 */
package velbeno.words.selfstudy.ui.course.sentence.tap

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.selfstudy.ui.course.base.ExerciseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface SentenceTapTranslateView : ExerciseView {

    fun setSentence(text: String)

    fun setButtons(buttonNames: List<String>)

    fun showBalloon(voiceOverText: String, text: String, isCorrect: Boolean)
}
