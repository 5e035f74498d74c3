/*
 * Screen contract a presenter drives: play text aloud, show a result balloon, and toggle the
 * audio-disabled balloon.
 */
package velbeno.words.selfstudy.ui.course.listen.print

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.selfstudy.ui.course.base.ExerciseView

/**
 * Moxy keeps only the latest call of each command and replays it on reattach.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ListenPrintTranslateView : ExerciseView {
    fun setTTSText(text: String)
    fun showBalloon(voiceOverText: String, subtitle: String, isCorrect: Boolean)
    fun showAudioDisabledBalloon(isVisible: Boolean)
}
