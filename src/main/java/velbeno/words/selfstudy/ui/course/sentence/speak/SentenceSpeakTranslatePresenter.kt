/*
 * Runs a spoken-answer exercise. setupWithPayload takes the SentenceSpeakTranslate data from the
 * navigation payload and shows its sentence. Recognition results arrive through the
 * RecognitionCallback methods and become the current answer. onClickCheck compares that answer
 * with the accepted ones, reports the result and shows a balloon. Without setupWithPayload, every
 * check sees no accepted answers and fails. disableAudioExercises locks input and stores the
 * blocking time in preferences.
 */
package velbeno.words.selfstudy.ui.course.sentence.speak

import moxy.InjectViewState
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicResultCmd
import velbeno.words.selfstudy.data.model.mechanics.SentenceSpeakTranslate
import velbeno.words.selfstudy.data.preferences.SelfStudyPreferences
import velbeno.words.selfstudy.ui.course.base.BaseExercisePresenter
import velbeno.words.selfstudy.ui.course.listen.widget.speechtotext.RecognitionCallback
import velbeno.words.selfstudy.util.ext.findFirstLatinString
import java.util.Locale

@InjectViewState
class SentenceSpeakTranslatePresenter(private val prefs: SelfStudyPreferences) : BaseExercisePresenter<SentenceSpeakTranslateView>(), RecognitionCallback {

    private var sentenceSpeakTranslate: SentenceSpeakTranslate? = null
    private var currentAnswer: String? = null

    override val titleFromModel: String?
        get() = sentenceSpeakTranslate?.title


    fun onClickCheck() {
        // The spoken answer is trimmed and lower-cased, but the accepted answers are only
        // lower-cased, so " Hello World " becomes "hello world" and matches "Hello world". A null
        // answer or an empty list gives false.
        val acceptableAnswers = sentenceSpeakTranslate?.acceptableAnswers?.filterNotNull() ?: listOf()
        val ans: String? = currentAnswer?.trim()?.toLowerCase(Locale.getDefault())
        val correct = acceptableAnswers.map { it.toLowerCase(Locale.getDefault()) }.contains(ans)
        onCheckFinished(correct)
        val rightAnswer = sentenceSpeakTranslate?.acceptableAnswers?.firstOrNull() ?: ""
        // This runs after onCheckFinished, so it sends whatever result holds once the check has
        // been recorded.
        out(MechanicResultCmd(result))
        val sentence = sentenceSpeakTranslate?.sentence ?: ""
        val answer = sentenceSpeakTranslate?.acceptableAnswers?.firstOrNull() ?: ""
        // the voice-over uses whichever of the two texts is written in Latin script
        val voiceOver = listOf(sentence, answer).findFirstLatinString()
        viewState.showBalloon(voiceOver, rightAnswer, correct)
    }
    override fun setupWithPayload(pl: MechanicNavigationPayload) {
        super.setupWithPayload(pl)
        (payload?.data as? SentenceSpeakTranslate)?.let {
            this.sentenceSpeakTranslate = it
            viewState.setSentence(it.sentence ?: "")
        }
    }

    /**
     * An empty phrase is not stored, so the earlier answer stays and the view is asked to handle
     * another attempt.
     */
    override fun onResult(phrase: String) {
        if (phrase.isNotEmpty()) {
            currentAnswer = phrase
            viewState.showRecognitionResult(phrase)
        } else {
            viewState.handleRecognitionAttempt()
        }
    }

    override fun onError(errorCode: Int) {
        when (errorCode) {
            // SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS
            9 -> viewState.checkPermissions()
        }
    }

    fun disableAudioExercises() {
        logDNormal("SelfStudy", "cannot listen from ${System.currentTimeMillis()}")
        viewState.disableInput()
        prefs.mechanicsBlockingTime = System.currentTimeMillis()
        viewState.showAudioDisabledBalloon(true)
    }
}
