/*
 * Text-to-speech widget variant that uses the balloon layout and has empty icon hooks, so the icon
 * stays unchanged while speech plays.
 */
package velbeno.words.selfstudy.ui.course.listen.widget.texttospeech

import android.content.Context
import android.util.AttributeSet

import velbeno.words.selfstudy.R

class TextToSpeechWidgetForBalloon(context: Context, attributeSet: AttributeSet) : TextToSpeechWidget(context, attributeSet, 0) {
    override fun getLayoutId(): Int {
        return R.layout.view_text_to_speech_for_balloon
    }

    override fun afterLottieAnimationFinished() {
    }

    override fun beforeLottieAnimationStarted() {
    }

}
