/*
 * Runs a word-ordering exercise. setupWithPayload takes the exercise model from the navigation
 * payload, sends the word list and source sentence to the view, and keeps the model for checking.
 * While the user taps words, the view reports lists of indices: onAnswerUpdated enables or
 * disables the check button, and saveSelected stores the list so attachView can hand it back to a
 * re-attached view. onCheckClicked turns the indices into a sentence, compares it with the
 * expected order and emits the result.
 */
package velbeno.words.selfstudy.ui.course.sentence.tapsequence

import moxy.InjectViewState

import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicResultCmd
import velbeno.words.selfstudy.data.model.mechanics.SentenceTapSequenceTranslate
import velbeno.words.selfstudy.ui.course.base.BaseExercisePresenter
import velbeno.words.selfstudy.util.ext.findFirstLatinString

@InjectViewState
class SentenceTapSequenceTranslatePresenter :
    BaseExercisePresenter<SentenceTapSequenceTranslateView>() {

    private var sentenceTapSequenceTranslate: SentenceTapSequenceTranslate? = null
    /**
     * Indices of the tapped words, replayed to a re-attached view; an empty list means nothing is
     * restored.
     */
    private var savedSelection = listOf<Int>()

    override fun attachView(view: SentenceTapSequenceTranslateView) {
        super.attachView(view)

        // Runs after super.attachView so the view is already attached, because restoreSelection
        // uses SkipStrategy and is never queued for later delivery.
        if (savedSelection.isNotEmpty()) viewState.restoreSelection(savedSelection)
    }

    override val titleFromModel: String?
        get() = sentenceTapSequenceTranslate?.title

    fun getTitle(): String? = sentenceTapSequenceTranslate?.title

    override fun setupWithPayload(pl: MechanicNavigationPayload) {
        super.setupWithPayload(pl)

        payload?.data?.let { payload ->
            if (payload is SentenceTapSequenceTranslate) {
                sentenceTapSequenceTranslate = payload
                // Keys are positions after nulls are dropped, e.g. words ["I", null, "am"] give
                // {0: "I", 1: "am"}.
                val data = hashMapOf<Int, String>()
                sentenceTapSequenceTranslate?.words?.filterNotNull()?.forEachIndexed { index, word ->
                    data[index] = word
                }
                viewState.updateData(data)
                viewState.setSentence(payload.sentence ?: "")
            }
        }
    }

    fun onAnswerUpdated(answer: List<Int>) {
        viewState.toggleCheckButton(answer.isNotEmpty())
    }

    fun onCheckClicked(answer: List<Int>) {
        val correctAnswer = constructCorrectAnswer()
        val words = sentenceTapSequenceTranslate?.words?.filterNotNull()
        val constructedAnswer = answer.map { words?.get(it) }.joinToString(" ")
        val isAnswerCorrect = correctAnswer == constructedAnswer
        onCheckFinished(isAnswerCorrect)
        val voiceOver = listOf(correctAnswer,
            sentenceTapSequenceTranslate?.sentence).findFirstLatinString()
        viewState.showBalloon(voiceOver, constructCorrectAnswer(), isAnswerCorrect)
        // result is read only after onCheckFinished has run.
        out(MechanicResultCmd(result))
    }

    /**
     * Joins the words at expectedWordOrderIndices, in that order, with single spaces; returns ""
     * when the model or its indices are null.
     */
    private fun constructCorrectAnswer(): String {
        sentenceTapSequenceTranslate?.apply {
            expectedWordOrderIndices?.filterNotNull()?.let {
                return it.map {
                    words?.get(it)
                }.joinToString(" ")
            }
        }
        return ""
    }

    fun saveSelected(answer: List<Int>) {
        savedSelection = answer
    }
}
