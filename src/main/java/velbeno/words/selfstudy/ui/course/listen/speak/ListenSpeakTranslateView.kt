/*
 * Declares what the listen-and-speak presenter can ask of its screen; the interface-level
 * AddToEndSingleStrategy covers each method declared here.
 */
package velbeno.words.selfstudy.ui.course.listen.speak

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.selfstudy.ui.course.base.ExerciseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface ListenSpeakTranslateView: ExerciseView {
    fun setTTSText(text: String)
    fun showBalloon(voiceOverText: String,
                    text: String,
                    isCorrect: Boolean)

    fun showRecognitionResult(phrase: String)

    /**
     * Called when recognition produced an empty phrase, as opposed to showRecognitionResult.
     */
    fun handleRecognitionAttempt()

    fun checkPermissions()

    fun showAudioDisabledBalloon(isVisible: Boolean)
}
