/*
 * Declares the commands the listen-and-tap-image presenter sends, on top of ExerciseView: TTS
 * text, option images, feedback balloon, restored selection and the audio-disabled balloon.
 */
package velbeno.words.selfstudy.ui.course.listen.tapimage

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.selfstudy.data.model.mechanics.OptionImage
import velbeno.words.selfstudy.ui.course.base.ExerciseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface ListenTapImageTranslateView: ExerciseView {
    fun setTTSText(text: String)
    fun showBalloon(voiceOverText: String, subtitle: String, isCorrect: Boolean)
    fun updateImages(data: List<OptionImage>)
    fun restoreSelection(item: OptionImage)
    fun showAudioDisabledBalloon(isVisible: Boolean)
}
