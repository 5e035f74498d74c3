/*
 * Grades a typed translation for the sentence-translation exercise. setupWithPayload must run
 * first: it stores the SentencePrintTranslate data and pushes the sentence to the view. Without
 * it, onClickCheck has no acceptable answers and marks every input wrong. onClickCheck reports the
 * outcome through onCheckFinished and out, then shows a balloon.
 */
package velbeno.words.selfstudy.ui.course.sentence.print

import java.util.Locale

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicResultCmd
import velbeno.words.selfstudy.data.model.mechanics.SentencePrintTranslate
import velbeno.words.selfstudy.ui.course.base.BaseExercisePresenter
import velbeno.words.selfstudy.util.ext.findFirstLatinString

@InjectViewState
class SentencePrintTranslatePresenter
@Inject
constructor() : BaseExercisePresenter<SentencePrintTranslateView>() {

    // Stays null until setupWithPayload receives SentencePrintTranslate data.
    private var sentencePrintTranslate: SentencePrintTranslate? = null

    override val titleFromModel: String?
        get() {
            return sentencePrintTranslate?.title
        }

    fun onClickCheck(answer: String) {
        val acceptableAnswers: List<String> = sentencePrintTranslate?.acceptableAnswers?.filterNotNull() ?: emptyList()
        // For example, "  Hello World " becomes "hello world" and matches the acceptable answer
        // "Hello world", but "hello world." does not, since matching is exact after case folding.
        val answerText = answer.trim().toLowerCase(Locale.getDefault())
        val isCorrect = acceptableAnswers
            .map { it.toLowerCase(Locale.getDefault()) }
            .contains(answerText)
        // onCheckFinished runs before the base result is sent through out.
        onCheckFinished(isCorrect)

        // The balloon always shows the first acceptable answer, whether the input was right or
        // wrong, or an empty string when there is none.
        val acceptableAnswer =  sentencePrintTranslate?.acceptableAnswers?.firstOrNull() ?: ""
        // The sentence is offered to findFirstLatinString before the answer.
        val voiceOverText = listOf(sentencePrintTranslate?.sentence, acceptableAnswer).findFirstLatinString()
        out(MechanicResultCmd(result))
        viewState.showBalloon(voiceOverText, acceptableAnswer, isCorrect)
    }

    override fun setupWithPayload(pl: MechanicNavigationPayload) {
        super.setupWithPayload(pl)
        val data = payload?.data
        // Data of any other type is ignored and the previous exercise state is kept.
        if (data is SentencePrintTranslate) {
            sentencePrintTranslate = data
            // A null sentence is shown as empty text.
            viewState.setSentence(data.sentence ?: "")
        }
    }
}
