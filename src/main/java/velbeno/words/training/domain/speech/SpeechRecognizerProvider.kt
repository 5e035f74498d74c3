package velbeno.words.training.domain.speech

import android.content.Intent
import android.speech.SpeechRecognizer

/** The device's speech recogniser for the speaking mechanic. */
interface SpeechRecognizerProvider {
    /** A new recogniser, or null when the device has no recognition service. */
    fun createRecognizer(): SpeechRecognizer?

    /** What the recogniser is asked to listen for: free speech in English, several guesses. */
    fun recognizerIntent(): Intent
}
