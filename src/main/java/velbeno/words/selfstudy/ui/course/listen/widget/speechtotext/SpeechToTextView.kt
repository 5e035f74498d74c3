/*
 * Contract for the microphone widget: showListening switches the listening look, and only its
 * latest call is kept for replay.
 */
package velbeno.words.selfstudy.ui.course.listen.widget.speechtotext

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SpeechToTextView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showListening(isListening: Boolean)
}
