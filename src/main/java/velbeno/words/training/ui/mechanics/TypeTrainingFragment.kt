/*
 * Each new card clears, recolours and enables the answer field. A check compares the typed text
 * with the card's word, plays the right or wrong sound, tells the presenter, and asks the
 * activity's listener to show the verdict screen built by answerProvider. When the view state
 * reports the verdict, the field is coloured and disabled. That also blocks any later check on the
 * same card until the next card enables the field again.
 */
package velbeno.words.training.ui.mechanics

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import java.util.Locale
import velbeno.words.training.R
import velbeno.words.training.ui.mechanics.common.MechanicsConfig
import velbeno.words.training.util.REPLACED_QUOTE_FROM_EDIT_TEXT
import velbeno.words.words_data.data.model.UserWordLocal

/**
 * A mechanic where the word is typed: the answer, checked by button_check or the keyboard's done
 * key, is right when it matches the word, ignoring case and the kind of apostrophe.
 */
abstract class TypeTrainingFragment : KeyboardTrainingFragment() {

    /**
     * It is public and lateinit, and is set as the first step of onTrainingViewCreated.
     */
    lateinit var wordEditText: EditText

    /**
     * This is the expected answer. A word with null text is stored as "".
     */
    private var word: String = ""

    /**
     * The field's original colours are saved so that a new card can undo the verdict colour.
     */
    private lateinit var defaultTextColors: ColorStateList

    override fun getFocusEditText(): EditText = wordEditText

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        // The field is set before anything else, so every later step and every subclass's setup
        // can rely on it.
        wordEditText = view.findViewById(R.id.word_edit_text)
        defaultTextColors = wordEditText.textColors
        super.onTrainingViewCreated(view, savedInstanceState)
        // The check button is optional. A layout without it relies only on the keyboard's done
        // key.
        view.findViewById<View>(R.id.button_check)?.setOnClickListener { checkAnswer() }
        // The listener returns true only for IME_ACTION_DONE, so it consumes that action. Other
        // actions are left to the keyboard.
        wordEditText.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).also { done -> if (done) checkAnswer() }
        }
    }

    override fun onUpdateData(userWord: UserWordLocal) {
        super.onUpdateData(userWord)
        // The field is emptied, recoloured and enabled again, undoing the previous card's verdict.
        word = userWord.text.orEmpty()
        wordEditText.setText("")
        wordEditText.setTextColor(defaultTextColors)
        wordEditText.isEnabled = true
    }

    private fun checkAnswer() {
        // A disabled field means a verdict was already given, so a second tap or done key does
        // nothing.
        if (!wordEditText.isEnabled) return
        val answer = wordEditText.text.toString().trim()
        // Both sides are trimmed and normalised. For example, "  Apple " becomes "apple" and
        // matches the word "apple". If the word is empty, an empty answer counts as right.
        if (answer.prepareToCompare() == word.trim().prepareToCompare()) {
            audioController.playSound(MechanicsConfig.CORRECT_ANSWER_SOUND)
            presenter.makeAnswerRight(answer)
            // The presenter records the answer before the verdict screen for this meaning is
            // shown.
            trainingInterfaceListener.showResultFragment(answerProvider.createRightAnswerFragment(presenter.meaningId))
        } else {
            audioController.playSound(MechanicsConfig.WRONG_ANSWER_SOUND)
            presenter.makeAnswerWrong(answer)
            // The verdict screen gets the answer and whether it was empty, so a blank answer is
            // still judged wrong.
            trainingInterfaceListener.showResultFragment(
                answerProvider.createWrongAnswerFragment(presenter.meaningId, answer.isEmpty(), answer)
            )
        }
    }

    /**
     * Only the colour depends on the verdict. The answer text is not used here.
     */
    override fun showAnswerIsCorrect(answer: String) {
        showVerdict(R.color.uikit__text_positive_link)
    }

    override fun showAnswerIsWrong(answer: String) {
        showVerdict(R.color.uikit__text_negative_link)
    }

    /**
     * The field is disabled, which locks it against edits and against checkAnswer.
     */
    private fun showVerdict(color: Int) {
        wordEditText.setTextColor(ContextCompat.getColor(requireContext(), color))
        wordEditText.isEnabled = false
    }

    /**
     * Each character in REPLACED_QUOTE_FROM_EDIT_TEXT becomes a straight apostrophe. The text is
     * then lowercased with Locale.US, so the result does not depend on the device's language.
     */
    private fun String.prepareToCompare(): String {
        var prepared = this
        REPLACED_QUOTE_FROM_EDIT_TEXT.forEach { prepared = prepared.replace(it, '\'') }
        return prepared.lowercase(Locale.US)
    }
}
