/*
 * Quizzes the learner on the word missing from one of its example sentences. onContentShow picks a
 * random valid example into the shared example field, and skips the card as right when none
 * exists. onUpdateData skips the card as wrong when the word has no example; otherwise it loads
 * the image and binds the answer options. updateExample renders the sentence with its gap:
 * underscores in the primary color before an answer, then the given answer in the positive or
 * negative color.
 */
package velbeno.words.training.ui.mechanics

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import velbeno.uikit.ext.pixelSizeOf
import velbeno.words.core.ui.views.AutofitTextView
import velbeno.words.core.util.ext.getColorCompat
import velbeno.words.core.util.image.TrainingImageResourceLoader
import velbeno.words.training.R
import velbeno.words.training.ui.mechanics.widget.HintViewHolder
import velbeno.words.training.ui.mechanics.widget.WordTextQuizViewHolder
import velbeno.words.training.ui.util.ColoredUnderlineSpan
import velbeno.words.words_data.data.model.Example
import velbeno.words.words_data.data.model.UserWordLocal

class QuizAExampleTrainingFragment : SimpleTrainingFragment(), HintViewHolder.HintListener {

    private lateinit var hintViewHolder: HintViewHolder
    private lateinit var quizViewHolder: WordTextQuizViewHolder

    @Inject
    lateinit var imageLoader: TrainingImageResourceLoader

    override fun getTrainingLayout(): Int {
        return R.layout.fragment_training_quiz_a_example
    }

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onTrainingViewCreated(view, savedInstanceState)

        hintViewHolder =
            HintViewHolder(view.findViewById(R.id.button_clue), this)

        quizViewHolder = WordTextQuizViewHolder(
            recyclerView = view.findViewById<RecyclerView>(R.id.recycler_training),
            presenter = presenter,
            trainingInterfaceListener = trainingInterfaceListener,
            answerProvider = answerProvider,
            audioController = audioController
        )
    }

    override fun onContentShow(userWord: UserWordLocal) {
        super.onContentShow(userWord)
        // A null list, an empty list, or a list with no example passing isCorrectExample all leave
        // example null, because randomOrNull returns null for an empty list.
        example = userWord.examples
            ?.filterNotNull()
            ?.filter { it.isCorrectExample() }
            ?.randomOrNull()

        // When no usable example exists, the card is scored right and skipped instead of being
        // shown.
        if (example == null) {
            presenter.makeAnswerRightAndNextCard(userWord.text)
        } else {
            updateExample()
        }
    }

    override fun onUpdateData(userWord: UserWordLocal) {
        // The return skips image loading and quiz binding for a word with no example.
        if (!userWord.hasExample()) {
            presenter.makeAnswerWrongAndNextCart(userWord.text)
            return
        }

        imageLoader.setupOfflineImageMeaning(
            requireView().findViewById<ImageView>(R.id.image_art),
            userWord.imageUrl,
            userWord.meaningId,
            true,
            requireContext().pixelSizeOf(R.dimen.card_corner_radius),
            null
        )

        quizViewHolder.bind(
            userWord = userWord,
            wordCard = wordCard,
            isQuizB = false
        )
    }

    /**
     * Always reports false after giving the hint.
     */
    override fun onHintClicked(): Boolean {
        quizViewHolder.giveHint()
        return false
    }

    override fun skipClicked() = quizViewHolder.onForgotClicked()

    /**
     * Written only by onContentShow and read by updateExample; while it is null, the safe calls
     * set the word view's text to null.
     */
    private var example: Example? = null

    override fun showAnswerIsCorrect(answer: String?) {
        updateExample(answer, isCorrect = true)
    }

    override fun showAnswerIsWrong(answer: String?) {
        updateExample(answer, isCorrect = false)
    }

    private fun updateExample(answer: String? = null, isCorrect: Boolean = false) {
        // A null answer is checked first, so the initial gapped display ignores isCorrect.
        when {
            answer == null -> {
                requireView().findViewById<AutofitTextView>(R.id.text_word).text = example?.text?.colorizeGappedText(
                    argbColor = color(R.color.uikit__controls_primary)
                )
            }
            isCorrect -> {
                requireView().findViewById<AutofitTextView>(R.id.text_word).text = example?.text?.colorizeGappedText(
                    argbColor = color(R.color.uikit__text_positive_link),
                    customGap = answer
                )
            }
            else -> {
                requireView().findViewById<AutofitTextView>(R.id.text_word).text = example?.text?.colorizeGappedText(
                    argbColor = color(R.color.uikit__text_negative_link),
                    customGap = answer
                )
            }
        }
    }

    // Replaces the "[...]" gap with the custom text or underscores and underlines it in the given color
    private fun CharSequence.colorizeGappedText(@ColorInt argbColor: Int, customGap: String? = null): CharSequence {
        val gappedText = this
        // Only the first '[' and the first ']' are used. For "I [go] home", open is 2 and close
        // becomes 6, just past the bracket.
        val indexGapOpen = gappedText.indexOf('[')
        // Text without brackets is returned unchanged and gets no underline.
        if (indexGapOpen == -1) { return gappedText }

        val indexGapClose = gappedText.indexOf(']') + 1
        // Because one was added to the index, zero here means no ']' was found.
        if (indexGapClose == 0) { return gappedText }

        // Without an answer, the gap is replaced by one underscore for each character of the
        // bracketed part, brackets included. "[go]" becomes "____", giving "I ____ home".
        val gapText = customGap
            ?: "_".repeat(indexGapClose - indexGapOpen)

        val prepared = gappedText.replaceRange(indexGapOpen, indexGapClose, gapText)
        val spanned = SpannableString(prepared)
        // The underline covers exactly the inserted text, from indexGapOpen for gapText.length
        // characters, which is 2 until 6 in both examples above.
        spanned.setSpan(
            ColoredUnderlineSpan(
                0,
                argbColor,
                0,
                gapText.length,
                requireContext().pixelSizeOf(R.dimen.progress_height_small)
            ),
            indexGapOpen,
            indexGapOpen + gapText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spanned
    }

    /**
     * Resolves a color resource to an ARGB int through the current context, so it is only valid
     * while the fragment is attached.
     */
    private fun color(@ColorRes color: Int) = requireContext().getColorCompat(color)
}
