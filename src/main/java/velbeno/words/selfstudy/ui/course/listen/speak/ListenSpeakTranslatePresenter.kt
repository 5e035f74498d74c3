/*
 * Drives the listen-and-speak exercise. The payload supplies the phrase sent to text-to-speech,
 * and recognizer callbacks store the latest spoken phrase. A check then compares that phrase with
 * the exercise's answers, reports the result and shows the feedback balloon.
 */
package velbeno.words.selfstudy.ui.course.listen.speak

import java.util.Locale

import moxy.InjectViewState

import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicResultCmd
import velbeno.words.selfstudy.data.model.mechanics.ListenSpeak
import velbeno.words.selfstudy.data.preferences.SelfStudyPreferences
import velbeno.words.selfstudy.ui.course.base.BaseExercisePresenter
import velbeno.words.selfstudy.ui.course.listen.widget.speechtotext.RecognitionCallback

/**
 * Прослушать фразу и повторить её вслух: распознанная речь сверяется с допустимыми ответами при
 * нажатии «Проверить»
 */
@InjectViewState
class ListenSpeakTranslatePresenter(private val prefs: SelfStudyPreferences) :
    BaseExercisePresenter<ListenSpeakTranslateView>(), RecognitionCallback {

    private var listenSpeak: ListenSpeak? = null
    /**
     * Last non-empty phrase from onResult; an empty result leaves the previous value in place, and
     * nothing here resets it.
     */
    private var currentAnswer: String? = null

    override val titleFromModel: String?
        get() = listenSpeak?.title

    /**
     * Spoken input is trimmed and both sides are compared lowercased; no answer counts as wrong.
     */
    fun onClickCheck() {
        // The stored answers are lowercased but not trimmed. For answers ["Good morning"], a
        // spoken " good Morning " becomes "good morning" and matches.
        val acceptableAnswers = listenSpeak?.acceptableAnswers.orEmpty()
            .map { it.toLowerCase(Locale.getDefault()) }
        val answer = currentAnswer?.trim()?.toLowerCase(Locale.getDefault())
        val correct = acceptableAnswers.contains(answer)
        onCheckFinished(correct)
        out(MechanicResultCmd(result))
        val phrase = listenSpeak?.phraseForListening.orEmpty()
        // The balloon's second text falls back to the phrase itself when there are no acceptable
        // answers.
        viewState.showBalloon(phrase, listenSpeak?.acceptableAnswers?.firstOrNull() ?: phrase, correct)
    }

    override fun setupWithPayload(pl: MechanicNavigationPayload) {
        super.setupWithPayload(pl)
        (payload?.data as? ListenSpeak)?.let {
            listenSpeak = it
            viewState.setTTSText(it.phraseForListening.orEmpty())
        }
    }

    override fun onResult(phrase: String) {
        if (phrase.isNotEmpty()) {
            currentAnswer = phrase
            viewState.showRecognitionResult(phrase)
        } else {
            viewState.handleRecognitionAttempt()
        }
    }

    /**
     * Any other error code is ignored.
     */
    override fun onError(errorCode: Int) {
        when (errorCode) {
            // SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS
            9 -> viewState.checkPermissions()
        }
    }

    fun disableAudioExercises() {
        logDNormal("SelfStudy", "cannot speak from ${System.currentTimeMillis()}")
        viewState.disableInput()
        // Stores the moment input was blocked. This is a second clock read, so it can differ
        // slightly from the logged time.
        prefs.mechanicsBlockingTime = System.currentTimeMillis()
        viewState.showAudioDisabledBalloon(true)
    }
}
