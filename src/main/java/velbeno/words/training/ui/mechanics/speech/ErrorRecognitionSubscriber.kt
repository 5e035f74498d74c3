package velbeno.words.training.ui.mechanics.speech

import android.speech.SpeechRecognizer
import velbeno.words.core.ui.subscribers.ViewSubscriber
import velbeno.words.training.domain.speech.RecognitionErrorException
import velbeno.words.training.domain.speech.RecognitionNotAvailableException
import velbeno.words.training.domain.speech.SpeechInteractor

/**
 * Tells the user what went wrong with the recogniser: too short an answer, voice input switched
 * off, no recogniser at all (the card is then offered to be skipped), or another error.
 */
class ErrorRecognitionSubscriber(private val interactor: SpeechInteractor) : ViewSubscriber<SpeechView, Exception>() {
    override fun onValue(view: SpeechView, value: Exception) {
        when (value) {
            is RecognitionNotAvailableException -> {
                interactor.stopRecognizing()
                view.closeVoiceTraining()
            }
            is RecognitionErrorException -> when (value.errorCode) {
                SpeechRecognizer.ERROR_SPEECH_TIMEOUT, SpeechRecognizer.ERROR_NO_MATCH -> view.showSpeechTimeout()
                SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> view.showTurnOnVoice()
                else -> view.showOtherRecognizeException(value.errorCode)
            }
            else -> view.showOtherError(value)
        }
    }
}
