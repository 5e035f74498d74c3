/*
 * Grades the answer chosen for a SentenceTapTranslate exercise. setupWithPayload must run first:
 * it stores the exercise and sends the sentence and button labels to the view. onButtonClick then
 * compares the tapped text with the options and shows a balloon with text and voice-over. Last, it
 * invokes out with a MechanicResultCmd. Before any data is stored, every tap counts as wrong and
 * the balloon shows "".
 */
package velbeno.words.selfstudy.ui.course.sentence.tap

import moxy.InjectViewState

import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicResultCmd
import velbeno.words.selfstudy.data.model.mechanics.SentenceTapTranslate
import velbeno.words.selfstudy.ui.course.base.BaseExercisePresenter
import velbeno.words.selfstudy.util.ext.findFirstLatinString

@InjectViewState
class SentenceTapTranslatePresenter : BaseExercisePresenter<SentenceTapTranslateView>() {

    private var sentenceTapTranslate: SentenceTapTranslate? = null

    override val titleFromModel: String?
        get() = sentenceTapTranslate?.title

    fun onButtonClick(answer: String) {
        // The first option flagged correct supplies the answer, or "" if none is. For options
        // A(false), B(true), C(true) this gives "B".
        val correctAnswer =
            sentenceTapTranslate?.options?.filterNotNull()?.firstOrNull { it.isCorrect == true }?.answer
                ?: ""
        var isCorrect = false
        var finishText: String? = null
        // the last option matching the chosen answer decides the result
        sentenceTapTranslate?.options?.forEach { option ->
            if (option != null && option.answer == answer) {
                // An option whose isCorrect is null counts as wrong.
                isCorrect = option.isCorrect ?: false
                // Falls back from the custom answer text, to phraseForListening, to correctAnswer.
                finishText = sentenceTapTranslate?.customAnswer?.getCustomAnswer(isCorrect)
                    ?: sentenceTapTranslate?.phraseForListening
                    ?: correctAnswer
            }
        }
        // Also called when no option matched, in which case isCorrect stays false.
        onCheckFinished(isCorrect)
        val phraseForListening = sentenceTapTranslate?.phraseForListening ?: sentenceTapTranslate?.word
        // A custom voice-over wins. Otherwise the voice-over is the result of findFirstLatinString
        // over phraseForListening (or word) and correctAnswer.
        val voiceOverText = sentenceTapTranslate?.customAnswer?.getCustomVoiceOver(
            isCorrect
        ) ?: listOf(phraseForListening, correctAnswer).findFirstLatinString()
        viewState.showBalloon(voiceOverText, finishText ?: "", isCorrect)
        out.invoke(MechanicResultCmd(result))
    }

    override fun setupWithPayload(pl: MechanicNavigationPayload) {
        super.setupWithPayload(pl)
        (payload?.data as? SentenceTapTranslate)?.let {
            // A payload holding any other type leaves this field unset and the view untouched.
            sentenceTapTranslate = it
            viewState.setSentence(it.word ?: "")
            // A null option becomes a "???" label, so there is one button per option.
            // onButtonClick skips null options, so such a button matches nothing unless a real
            // answer equals "???".
            viewState.setButtons(sentenceTapTranslate?.options?.map { option ->
                option?.answer ?: "???"
            } ?: emptyList())
        }

    }
}
