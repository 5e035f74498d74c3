/*
 * Holds an anagram exercise taken from the navigation payload, pushes its letters and prompt word
 * to the view, and grades the user's order of letter indices. setupWithPayload must run before a
 * check for the answers to be built from real data. Selected indices saved by the view on stop are
 * replayed on the next attach.
 */
package velbeno.words.selfstudy.ui.course.anagram

import moxy.InjectViewState

import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicResultCmd
import velbeno.words.selfstudy.data.model.mechanics.Anagram
import velbeno.words.selfstudy.data.model.mechanics.constructAnswerFromIndices
import velbeno.words.selfstudy.data.model.mechanics.constructCorrectAnswer
import velbeno.words.selfstudy.ui.course.base.BaseExercisePresenter
import velbeno.words.selfstudy.util.ext.findFirstLatinString

@InjectViewState
class AnagramPresenter : BaseExercisePresenter<AnagramView>() {
    private var data: Anagram? = null
    private var savedSelection = listOf<Int>()

    override val titleFromModel: String?
        get() = data?.title


    override fun attachView(view: AnagramView) {
        super.attachView(view)
        // An empty selection skips the restore, so a new view keeps its unfilled lists.
        if (savedSelection.isNotEmpty()) {
            viewState.restoreSelection(savedSelection)
        }
    }

    fun saveSelected(answer: List<Int>) {
        savedSelection = answer
    }

    fun onAnswerUpdated(answer: List<Int>){
        // The button state depends only on whether any letter is selected, not on how many.
        if (answer.isEmpty()) {
            viewState.toggleCheckButton(false)
        } else viewState.toggleCheckButton(true)
    }

    fun onCheckClicked(answer: List<Int>) {
        // Both answers fall back to an empty string, so grading is plain string equality of the
        // two assembled words.
        val correctAnswer = data?.constructCorrectAnswer() ?: ""
        val userAnswer = data?.constructAnswerFromIndices(answer) ?: ""
        // The spoken text is the first Latin string among the prompt word and the correct answer,
        // so the prompt wins when both qualify.
        val voiceOverText = listOf(data?.word, correctAnswer).findFirstLatinString()
        val isPositive = correctAnswer == userAnswer
        onCheckFinished(isPositive)
        viewState.showBalloon(voiceOverText, correctAnswer, isPositive)
        // The result is read after onCheckFinished has been given the outcome, and this order must
        // be kept.
        out(MechanicResultCmd(result))
    }

    override fun setupWithPayload(pl: MechanicNavigationPayload) {
        super.setupWithPayload(pl)
        payload?.data?.let { dataFromPayload ->
            if (dataFromPayload is Anagram) {
                data = dataFromPayload
                viewState.updateData(hashMapOf<Int, String>().apply {
                    // Nulls are dropped before indexing, so keys are positions in the non-null
                    // list: letters [a, null, b] give {0: a, 1: b}.
                    dataFromPayload.letters?.filterNotNull()?.forEachIndexed { index, s ->
                        this[index]= s
                    }
                })
                viewState.setSentence(dataFromPayload.word ?: "")
            }
        }
    }
}
