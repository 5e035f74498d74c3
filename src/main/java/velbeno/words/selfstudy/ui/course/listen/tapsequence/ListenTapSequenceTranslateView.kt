/*
 * Declares the calls a tap-sequence listening screen accepts; all but restoreSelection default to
 * AddToEndSingleStrategy.
 */
package velbeno.words.selfstudy.ui.course.listen.tapsequence

import java.util.HashMap

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.selfstudy.ui.course.base.ExerciseView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ListenTapSequenceTranslateView : ExerciseView {
    fun updateData(data: HashMap<Int, String>)

    fun setTTSText(text: String)

    fun toggleCheckButton(enable: Boolean)

    fun showBalloon(voiceOverText: String, text: String, correct: Boolean)

    /**
     * SkipStrategy keeps this call out of the queue, so only views attached at call time restore
     * the selection.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun restoreSelection(data: List<Int>)
}
