/*
 * Declares the extra calls the anagram exercise screen accepts, on top of those it inherits from
 * ExerciseView.
 */
package velbeno.words.selfstudy.ui.course.anagram

import java.util.HashMap

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.selfstudy.ui.course.base.ExerciseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface AnagramView : ExerciseView {
    fun updateData(data: HashMap<Int, String>)
    fun setSentence(text: String)
    fun toggleCheckButton(enable: Boolean)
    fun showBalloon(voiceOverText: String, text: String, correct: Boolean)

    /**
     * This method overrides the interface-wide strategy, so the selection is never stored for
     * replay.
     */
    @StateStrategyType(SkipStrategy::class)
    fun restoreSelection(data: List<Int>)
}
