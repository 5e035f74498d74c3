/*
 * Holds the listen-tap exercise taken from the navigation payload and grades the learner's tapped
 * answer. setupWithPayload must run first: it stores the ListenTapTranslate model, sends its
 * phrase to text to speech and its options as button labels. onButtonClick finds the tapped
 * option, reports the result through out and shows a balloon with voice-over text and a subtitle.
 * disableAudioExercises instead records a blocking time in preferences.
 */
package velbeno.words.selfstudy.ui.course.listen.tap

import moxy.InjectViewState
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicResultCmd
import velbeno.words.selfstudy.data.model.knowledgeTest.CustomAnswer
import velbeno.words.selfstudy.data.model.mechanics.ListenTapTranslate
import velbeno.words.selfstudy.data.preferences.SelfStudyPreferences
import velbeno.words.selfstudy.ui.course.base.BaseExercisePresenter
import velbeno.words.selfstudy.util.ext.findFirstLatinString

@InjectViewState
class ListenTapTranslatePresenter(
    private val prefs: SelfStudyPreferences
) : BaseExercisePresenter<ListenTapTranslateView>() {

    private var listenTapTranslate: ListenTapTranslate? = null

    override val titleFromModel: String?
        get() = listenTapTranslate?.title

    fun onButtonClick(answer: String) {
        val correctAnswer = listenTapTranslate?.phraseForListening ?: ""
        val rightAnswer = listenTapTranslate?.options?.filterNotNull()
            ?.find { option -> option.isCorrect == true }?.answer ?: ""
        // Options are matched by label text and the first match wins. If no option matches, for
        // example a "???" placeholder, or no model has been stored yet, the method returns here
        // without grading.
        val option = listenTapTranslate?.options?.filterNotNull()?.firstOrNull { it.answer == answer }
        option ?: return

        val isCorrect = option.isCorrect ?: false
        val customAnswerModel: CustomAnswer? = listenTapTranslate?.customAnswer
        // Without a custom answer, the subtitle joins the phrase and the correct option. For
        // example, phrase "cat" and correct answer "chat" give "cat - chat".
        val customAnswer = customAnswerModel
            ?.getCustomAnswer(isCorrect)
            ?: "$correctAnswer - $rightAnswer"
        val str = customAnswerModel?.getCustomVoiceOver(isCorrect)
            ?: listOf(
                correctAnswer,
                option.answer ?: ""
            ).findFirstLatinString()
        // onCheckFinished runs before result is read into the command sent through out.
        onCheckFinished(isCorrect)
        out.invoke(
            MechanicResultCmd(
                result
            )
        )
        viewState.showBalloon(str, customAnswer, isCorrect)
    }

    override fun setupWithPayload(pl: MechanicNavigationPayload) {
        super.setupWithPayload(pl)
        (payload?.data as? ListenTapTranslate)?.also { lt ->
            listenTapTranslate = lt
            viewState.setTTSText(lt.phraseForListening ?: "")
            // Null options give no buttons, and a null option shows "???". No tap can match that
            // label unless some option's answer is literally "???".
            viewState.setButtons(
                listenTapTranslate?.options?.map {
                    it?.answer ?: "???"
                } ?: emptyList()
            )
        }

    }

    // у пользователя вылезает поп-ап о том что у него отключены аудио-задания
    fun disableAudioExercises() {
        logDNormal(
            this, "SelfStudy", "cannot listen from ${System.currentTimeMillis()}"
        )
        viewState.disableInput()
        prefs.mechanicsBlockingTime = System.currentTimeMillis()
        viewState.showAudioDisabledBalloon(true)
    }

}
