/*
 * Keeps the current ListenPrintTranslate exercise and grades the typed answer. setupWithPayload
 * stores the exercise and asks the view to speak its phrase. onClickCheck checks the answer,
 * reports the result through onCheckFinished and out, then shows the feedback balloon.
 * disableAudioExercises locks the input and stores the current time in preferences.
 */
package velbeno.words.selfstudy.ui.course.listen.print

import java.util.Locale

import moxy.InjectViewState

import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicResultCmd
import velbeno.words.selfstudy.data.model.mechanics.ListenPrintTranslate
import velbeno.words.selfstudy.data.preferences.SelfStudyPreferences
import velbeno.words.selfstudy.ui.course.base.BaseExercisePresenter
import velbeno.words.selfstudy.util.ext.findFirstLatinString

@InjectViewState
class ListenPrintTranslatePresenter(
        private val prefs: SelfStudyPreferences
) : BaseExercisePresenter<ListenPrintTranslateView>() {

    private var listenPrintTranslate: ListenPrintTranslate? = null

    override val titleFromModel: String?
        get() = listenPrintTranslate?.title

    fun onClickCheck(answer: String) {
        // Null answers are dropped. If no exercise is set, the list is empty and every answer is
        // graded incorrect.
        val accepted = listenPrintTranslate?.acceptableAnswers?.filterNotNull() ?: emptyList()
        // Only the user's answer is trimmed. Accepted answers are lowercased but not trimmed, so "
        // Hello " matches "HELLO" but would not match "hello ".
        val excepted = answer.trim().toLowerCase(Locale.getDefault())
        val listenForUser = listenPrintTranslate?.phraseForListening.orEmpty()
        val translateForUser = listenPrintTranslate?.acceptableAnswers?.firstOrNull().orEmpty()
        // For example, the phrase "hola" with first accepted answer "hello" gives "hola - hello".
        val textForBalloon = "$listenForUser - $translateForUser"
        val correct = accepted.map { it.toLowerCase(Locale.getDefault()) }.contains(excepted)
        onCheckFinished(correct)
        val voiceOver = listOf(listenForUser, translateForUser).findFirstLatinString()
        // The MechanicResultCmd carries the base presenter's result, and it is sent after
        // onCheckFinished has been given the outcome.
        out(MechanicResultCmd(result))
        viewState.showBalloon(voiceOver, textForBalloon, correct)
    }

    override fun setupWithPayload(pl: MechanicNavigationPayload) {
        super.setupWithPayload(pl)
        // If the payload data is not a ListenPrintTranslate, nothing is stored and the view gets
        // no text to speak.
        payload?.data.let {
            if (it is ListenPrintTranslate) {
                listenPrintTranslate = it
                viewState.setTTSText(it.phraseForListening.orEmpty())
            }
        }
    }

    fun disableAudioExercises() {
        logDNormal(this, "SelfStudy", "cannot listen from ${System.currentTimeMillis()}")
        viewState.disableInput()
        // The click time in milliseconds is saved as mechanicsBlockingTime in the self-study
        // preferences.
        prefs.mechanicsBlockingTime = System.currentTimeMillis()
        viewState.showAudioDisabledBalloon(true)
    }
}
