/*
 * Runs a typing exercise for irregular verbs: it shows a word's image and text and asks for the
 * past tense and past participle in two edit fields. When a card is shown, each form string is
 * split into accepted variants in secondForm and thirdForm, and the unsplit string is stored as
 * that field's tag. Checking compares both trimmed answers, ignoring case, against those variants
 * or the tag. A right pair plays the correct sound, reports "second - third" to the presenter and
 * shows the right-answer result fragment, and a wrong pair does the same on the wrong path. The
 * hint reveals the second form until the second field is answered correctly, then the third form.
 */
package velbeno.words.training.ui.mechanics

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import javax.inject.Inject
import velbeno.uikit.ext.pixelSizeOf
import velbeno.uikit.widget.UIButton
import velbeno.words.core.util.image.TrainingImageResourceLoader
import velbeno.words.training.R
import velbeno.words.training.ui.mechanics.common.MechanicsConfig
import velbeno.words.training.ui.mechanics.widget.HintViewHolder
import velbeno.words.words_data.data.model.UserWordLocal

class TypeAIrregularTrainingFragment : KeyboardTrainingFragment(), HintViewHolder.HintListener {
    private lateinit var hintViewHolder: HintViewHolder

    @Inject
    lateinit var imageLoader: TrainingImageResourceLoader

    /**
     * Accepted variants of the past tense, filled by updateVerbFormEdit and read by both checkWord
     * overloads.
     */
    private val secondForm = arrayListOf<String>()
    /**
     * Accepted variants of the past participle, filled and read in the same way as secondForm.
     */
    private val thirdForm = arrayListOf<String>()

    private lateinit var lastFocusEditText: EditText

    override fun getTrainingLayout(): Int  {
        return R.layout.fragment_training_type_a_irregular
    }

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before the super call so getFocusEditText, which returns this lateinit field,
        // does not throw if the base setup asks for it.
        lastFocusEditText = view.findViewById(R.id.text_word_2)

        super.onTrainingViewCreated(view, savedInstanceState)

        hintViewHolder = HintViewHolder(view.findViewById(R.id.button_clue), this)
                .also { it.bind(true) }

        view.findViewById<UIButton>(R.id.button_check).setOnClickListener {
            checkWord()
        }
    }

    override fun onContentShow(userWord: UserWordLocal) {
        super.onContentShow(userWord)
        // A word not marked irregular is scored as right and the next card is requested without
        // filling the fields.
        if (!userWord.isIrregular) {
            presenter.makeAnswerRightAndNextCard("something go wrong")
            return
        }

        imageLoader.setupOfflineImageMeaning(
                requireView().findViewById(R.id.image_art),
                userWord.imageUrl,
                userWord.meaningId,
                true,
                requireContext().pixelSizeOf(R.dimen.card_corner_radius),
                null
        )

        requireView().findViewById<TextView>(R.id.definition).text = userWord.text

        // The non-null assertions throw a NullPointerException if an irregular word lacks either
        // form.
        updateVerbFormEdit(userWord.pastTense!!, secondForm, requireView().findViewById(R.id.text_word_2))
        updateVerbFormEdit(userWord.pastParticiple!!, thirdForm, requireView().findViewById(R.id.text_word_3))
        // Done on the keyboard, or an Enter key event, checks the answer only when the second
        // field has text. Returning false leaves the event to the default handling.
        requireView().findViewById<EditText>(R.id.text_word_3).setOnEditorActionListener { _, actionId, event ->
            val result = if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                if (requireView().findViewById<EditText>(R.id.text_word_2).text.isNotEmpty()) {
                    checkWord()
                    true
                } else {
                    false
                }
            } else {
                false
            }

            result
        }
    }

    override fun getFocusEditText(): EditText = lastFocusEditText

    // Variants are separated by '/'; the full string is kept in the tag as an accepted answer too
    private fun updateVerbFormEdit(fullWord: String, formList: ArrayList<String>, editText: EditText) {
        var emptyForm = ""
        // For example, "learned / learnt" yields the variants "learned" and "learnt", and the
        // untrimmed whole string goes into the tag.
        fullWord.split('/').forEach {
            val clearWord = it.trim()
            val longestForm = if (emptyForm.length < clearWord.length) StringBuilder(clearWord) else StringBuilder(emptyForm)
            emptyForm = "$longestForm"

            formList.add(clearWord)
        }
        editText.tag = fullWord
    }

    override fun onHintClicked(): Boolean {
        // The hint depends on progress: while the second field does not match, it shows the second
        // form's full string, and once it matches it shows the third form's.
        val isValidSecondForm = checkWord(
                requireView().findViewById<EditText>(R.id.text_word_2).text.toString().trim(),
                secondForm,
                requireView().findViewById<EditText>(R.id.text_word_2).tag as String)

        val valueParts = if (isValidSecondForm) requireView().findViewById<EditText>(R.id.text_word_3).tag as String
        else requireView().findViewById<EditText>(R.id.text_word_2).tag as String

        presenter.showHint(valueParts)

        return false
    }

    private fun checkWord(word: String, correctList: List<String>, sourceWord: String): Boolean {
        // Matching ignores case, so "LEARNT" is accepted for the variant "learnt", and the whole
        // unsplit string is accepted as well.
        return correctList.any { word.equals(it, true) } || word.equals(sourceWord, true)
    }

    private fun checkWord() {
        val answerFirstForm = requireView().findViewById<EditText>(R.id.text_word_2).text.toString().trim()
        val answerSecondForm = requireView().findViewById<EditText>(R.id.text_word_3).text.toString().trim()

        // Both fields must match. Because && short-circuits, the third field is not compared once
        // the second fails.
        val isCorrect = checkWord(answerFirstForm, secondForm, requireView().findViewById<EditText>(R.id.text_word_2).tag as String)
                && checkWord(answerSecondForm, thirdForm, requireView().findViewById<EditText>(R.id.text_word_3).tag as String)
        if (isCorrect) {
            onSuccess(answerFirstForm, answerSecondForm)
        } else {
            onFailure(answerFirstForm, answerSecondForm)
        }
    }

    override fun isEngKeyboard(): Boolean = true

    private fun onSuccess(userAnswer2: String, userAnswer3: String) {
        audioController.playSound(MechanicsConfig.CORRECT_ANSWER_SOUND)
        // Both answers are recorded as one string, for example "went - gone".
        presenter.makeAnswerRight("$userAnswer2 - $userAnswer3")

        val resultFragment = answerProvider.createRightAnswerFragment(presenter.meaningId)
        trainingInterfaceListener.showResultFragment(resultFragment)
    }

    private fun onFailure(userAnswer2: String, userAnswer3: String) {
        audioController.playSound(MechanicsConfig.WRONG_ANSWER_SOUND)
        presenter.makeAnswerWrong("$userAnswer2 - $userAnswer3")
        // The wrong-answer fragment receives the same joined string the user typed.
        val resultFragment = answerProvider.createWrongAnswerFragment(presenter.meaningId, true, "$userAnswer2 - $userAnswer3")
        trainingInterfaceListener.showResultFragment(resultFragment)
    }

    override fun showAnswerIsCorrect(answer: String) {
        // Colours both fields and the gap_2 separator with the positive colour, then disables both
        // fields so the answer can no longer be edited.
        requireView().findViewById<EditText>(R.id.text_word_2).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.uikit__text_positive_link))
        requireView().findViewById<TextView>(R.id.gap_2).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.uikit__text_positive_link))
        requireView().findViewById<EditText>(R.id.text_word_3).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.uikit__text_positive_link))
        requireView().findViewById<EditText>(R.id.text_word_2).isEnabled = false
        requireView().findViewById<EditText>(R.id.text_word_3).isEnabled = false
    }

    override fun showAnswerIsWrong(answer: String) {
        // This mirrors showAnswerIsCorrect with the negative colour, and it also locks both
        // fields.
        requireView().findViewById<EditText>(R.id.text_word_2).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.uikit__text_negative_link))
        requireView().findViewById<TextView>(R.id.gap_2).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.uikit__text_negative_link))
        requireView().findViewById<EditText>(R.id.text_word_3).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.uikit__text_negative_link))
        requireView().findViewById<EditText>(R.id.text_word_2).isEnabled = false
        requireView().findViewById<EditText>(R.id.text_word_3).isEnabled = false
    }
}
