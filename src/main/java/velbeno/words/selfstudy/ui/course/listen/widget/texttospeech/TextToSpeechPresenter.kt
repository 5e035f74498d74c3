/*
 * Runs the text-to-speech engine calls for the widget: it sets a fixed 0.75 speech rate, and it
 * speaks text or stops the engine.
 */
package velbeno.words.selfstudy.ui.course.listen.widget.texttospeech

import android.speech.tts.TextToSpeech

import velbeno.moxymvp.ui.MvpBasePresenter

class TextToSpeechPresenter : MvpBasePresenter<TextToSpeechView>() {
    private val speechSpeed = 0.75f

    fun tuneTts(textToSpeech: TextToSpeech) {
        textToSpeech.setSpeechRate(speechSpeed)
    }

    fun speak(textToSpeech: TextToSpeech, text: String) {
        if (text.isEmpty()) {
            textToSpeech.stop()
        } else {
            // QUEUE_FLUSH cuts off any speech still queued or playing.
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, hashCode().toString())
        }
    }
}
