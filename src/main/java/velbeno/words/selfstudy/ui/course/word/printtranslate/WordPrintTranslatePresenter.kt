/*
 * Holds the WordPrintTranslate model taken from the navigation payload and judges typed answers
 * against it. setupWithPayload stores the model and pushes the word and image to the view.
 * onCheckClicked compares the answer with the acceptable answers, reports the outcome through
 * onCheckFinished and out, and then asks the view for a balloon. If it runs before setup, the
 * answer list is empty and every answer counts as wrong.
 */
package velbeno.words.selfstudy.ui.course.word.printtranslate

import android.text.Editable
import moxy.InjectViewState
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicResultCmd
import velbeno.words.selfstudy.data.model.mechanics.WordPrintTranslate
import velbeno.words.selfstudy.ui.course.base.BaseExercisePresenter
import velbeno.words.selfstudy.util.ext.findFirstLatinString
import java.util.Locale

@InjectViewState
class WordPrintTranslatePresenter : BaseExercisePresenter<WordPrintTranslateView>() {

    private var wordPrintTranslate: WordPrintTranslate? = null

    /**
     * Stays null until setupWithPayload has stored a WordPrintTranslate model.
     */
    override val titleFromModel: String?
        get() = wordPrintTranslate?.title

    fun onCheckClicked(answerEditable: Editable) {
        var data = payload?.data as? WordPrintTranslate
        // Null entries are dropped, and a missing model or list gives an empty list, so the answer
        // is then marked wrong.
        val correctAnswers = data?.acceptableAnswers?.filterNotNull() ?: emptyList()

        // Only the typed answer is trimmed. For example, "  House " becomes "house" and matches
        // "HOUSE", but a stored answer with spaces around it can never match.
        val answerString = answerEditable.toString().trim().toLowerCase(Locale.getDefault())
        val lowercaseAnswers = correctAnswers.map { it.toLowerCase(Locale.getDefault()) }
        // A match requires the whole string to be equal, with no partial matching.
        val isCorrect = lowercaseAnswers.contains(answerString)
        onCheckFinished(isCorrect)

        out(MechanicResultCmd(result))

        val oldWord = wordPrintTranslate?.acceptableAnswers?.firstOrNull() ?: ""
        val word = wordPrintTranslate?.word
        // Picks the text for the voice-over from the word first and then the first acceptable
        // answer. The visible balloon text is the first acceptable answer, or an empty string if
        // there is none.
        val audioTrack = listOf(word, oldWord).findFirstLatinString()

        viewState.showBalloon(audioTrack, correctAnswers.firstOrNull() ?: "", isCorrect)
    }

    override fun setupWithPayload(pl: MechanicNavigationPayload) {
        super.setupWithPayload(pl)
        val model = payload?.data
        if (model is WordPrintTranslate) {
            wordPrintTranslate = model
            // Goes through viewState, so the update can be issued from onCreate before the
            // fragment's views exist.
            viewState.updateData(wordPrintTranslate?.word ?: "", wordPrintTranslate?.image)
        }
    }
}
