/*
 * Declares the print-translate exercise view: it shows the sentence and an answer balloon, adding
 * both to the shared exercise view calls.
 */
package velbeno.words.selfstudy.ui.course.sentence.print

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.selfstudy.ui.course.base.ExerciseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface SentencePrintTranslateView: ExerciseView {
    fun setSentence(text: String)
    fun showBalloon(voiceOverText: String, text: String, isCorrect: Boolean)
}
