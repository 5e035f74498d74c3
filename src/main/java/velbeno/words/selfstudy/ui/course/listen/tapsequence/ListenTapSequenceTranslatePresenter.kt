/*
 * Holds the state of one tap-sequence exercise and answers the fragment's events. setupWithPayload
 * stores the mechanic and sends its words and phrase to the view. onAnswerUpdated toggles the
 * check button, and onCheckClicked compares the built answer with the correct one and reports the
 * result outward. saveSelected and attachView keep the learner's order across view recreation,
 * because the presenter outlives the view.
 */
package velbeno.words.selfstudy.ui.course.listen.tapsequence

import moxy.InjectViewState

import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicResultCmd
import velbeno.words.selfstudy.data.model.mechanics.ListenTapSequenceTranslate
import velbeno.words.selfstudy.data.model.mechanics.constructAnswerFromIndices
import velbeno.words.selfstudy.data.model.mechanics.constructCorrectAnswer
import velbeno.words.selfstudy.ui.course.base.BaseExercisePresenter
import velbeno.words.selfstudy.util.ext.findFirstLatinString

@InjectViewState
class ListenTapSequenceTranslatePresenter :
    BaseExercisePresenter<ListenTapSequenceTranslateView>() {

    private var data: ListenTapSequenceTranslate? = null

    private var savedSelection: List<Int> = emptyList()

    override val titleFromModel: String?
        get() = data?.title

    override fun attachView(view: ListenTapSequenceTranslateView) {
        super.attachView(view)
        // An empty selection is not replayed, so a fresh view keeps the layout that updateData
        // set.
        if (savedSelection.isNotEmpty()) {
            viewState.restoreSelection(savedSelection)
        }
    }

    override fun setupWithPayload(pl: MechanicNavigationPayload) {
        super.setupWithPayload(pl)
        (payload?.data as? ListenTapSequenceTranslate)?.let { mechanic ->
            data = mechanic
            // Example: words ["a", null, "b"] become {0="a", 1="b"}, since nulls are dropped
            // before numbering; a missing word list gives an empty map.
            viewState.updateData(
                data?.words
                    ?.filterNotNull()
                    ?.mapIndexed { index, s -> index to s }
                    ?.toMap(HashMap())
                    ?: HashMap()
            )

            viewState.setTTSText(mechanic.phraseForListening ?: "")
        }
    }

    fun onAnswerUpdated(answer: List<Int>) {
        if (answer.isEmpty())
            viewState.toggleCheckButton(false)
        else
            viewState.toggleCheckButton(true)
    }

    fun onCheckClicked(answer: List<Int>) {
        val correct = data?.constructCorrectAnswer() ?: ""
        // The chosen indices count only the non-null words, as the view's keys do.
        val answer = data?.run { copy(words = words?.filterNotNull()) }?.constructAnswerFromIndices(answer) ?: ""

        val isCorrect = correct == answer
        onCheckFinished(isCorrect)
        val voiceOver = listOf(correct, answer).findFirstLatinString()

        // result comes from the base presenter and is read only after onCheckFinished has run with
        // isCorrect.
        out.invoke(MechanicResultCmd(result))
        viewState.showBalloon(voiceOver, correct, isCorrect)
    }

    fun saveSelected(answer: List<Int>) {
        savedSelection = answer
    }
}
