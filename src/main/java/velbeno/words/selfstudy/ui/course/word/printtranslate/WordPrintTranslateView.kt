/*
 * Declares the two calls this exercise screen adds to ExerciseView. The class-level annotation
 * gives both of them AddToEndSingleStrategy, so replay keeps only the latest call of each.
 */
package velbeno.words.selfstudy.ui.course.word.printtranslate

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.selfstudy.data.model.mechanics.Image
import velbeno.words.selfstudy.ui.course.base.ExerciseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface WordPrintTranslateView : ExerciseView {
    fun updateData(term: String, imageUrl: Image?)
    fun showBalloon(voiceOverText: String, text: String, isCorrect: Boolean)
}
