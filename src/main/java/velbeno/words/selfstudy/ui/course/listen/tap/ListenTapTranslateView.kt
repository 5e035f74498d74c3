/*
 * Declares the listen-and-tap screen contract on top of ExerciseView; the interface-wide
 * AddToEndSingleStrategy keeps only the latest call of each method for replay when a view
 * reattaches.
 */
package velbeno.words.selfstudy.ui.course.listen.tap

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.selfstudy.ui.course.base.ExerciseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface ListenTapTranslateView : ExerciseView {
    fun setButtons(buttonNames: List<String>)
    fun setTTSText(text: String)
    fun showBalloon(voiceOverText: String, subtitle: String, isCorrect: Boolean)
    fun showAudioDisabledBalloon(isVisible: Boolean)
}
