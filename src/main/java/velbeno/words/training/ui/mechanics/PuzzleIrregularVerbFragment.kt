/*
 * Shows an irregular-verb puzzle card with the meaning's image and optional translation.
 * Assembling the word is handled by PuzzleViewHolder, and the clue button's state by
 * HintViewHolder. The fragment passes itself to both holders as their listener. Both holders are
 * created in onTrainingViewCreated and must exist before onUpdateData runs, because they are
 * lateinit. Once an answer is decided, onSuccess or onFailure locks the answer list, records the
 * result with the presenter and opens a result fragment, while showAnswerIsCorrect and
 * showAnswerIsWrong recolor the word text.
 */
package velbeno.words.training.ui.mechanics

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import velbeno.uikit.ext.pixelSizeOf
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.views.AutofitTextView
import velbeno.words.core.util.image.TrainingImageResourceLoader
import velbeno.words.training.R
import velbeno.words.training.ui.mechanics.common.MechanicsConfig
import velbeno.words.training.ui.mechanics.widget.HintViewHolder
import velbeno.words.training.ui.mechanics.widget.PuzzleViewHolder
import velbeno.words.words_data.data.model.UserWordLocal

class PuzzleIrregularVerbFragment : SimpleTrainingFragment(),
    PuzzleViewHolder.PhraseListener,
    HintViewHolder.HintListener {

    @Inject
    lateinit var router: MvpRouter

    private lateinit var puzzleViewHolder: PuzzleViewHolder
    private lateinit var hintViewHolder: HintViewHolder

    @Inject
    lateinit var imageLoader: TrainingImageResourceLoader

    override fun getTrainingLayout(): Int {
        return R.layout.fragment_training_puzzle_irregular
    }

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onTrainingViewCreated(view, savedInstanceState)

        // Wraps the clue button; it is bound later in onUpdateData with whether the puzzle
        // currently allows a hint.
        hintViewHolder = HintViewHolder(requireView().findViewById<ImageView>(R.id.button_clue), this)

        puzzleViewHolder = PuzzleViewHolder(view, this, audioController, phraseMode = false)
    }

    override fun onUpdateData(userWord: UserWordLocal) {
        imageLoader.setupOfflineImageMeaning(
            requireView().findViewById<ImageView>(R.id.image_art),
            userWord.imageUrl,
            userWord.meaningId,
            true,
            requireContext().pixelSizeOf(R.dimen.card_corner_radius),
            null
        )

        // Rebinds only when the puzzle word derived from the new data differs from the one already
        // bound, so a repeated update for the same word leaves the existing puzzle untouched.
        val puzzleWord = puzzleViewHolder.userWordToPuzzleWord(userWord)
        if (puzzleWord != puzzleViewHolder.puzzleWord) {
            puzzleViewHolder.bind(userWord)
        }

        val definitionView = requireView().findViewById<TextView>(R.id.definition)
        // A null translation hides the definition; the text is assigned only when a translation
        // exists, so a hidden view keeps whatever text it had.
        definitionView.visibility = if (userWord.translation == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        userWord.translation?.let {
            definitionView.text = it
        }

        // Evaluated after any rebind, so the clue button reflects the puzzle for the current word.
        hintViewHolder.bind(puzzleViewHolder.hintEnable())
    }

    override fun onSuccess() {
        // Disabling the answer list stops further input once the puzzle is solved.
        requireView().findViewById<RecyclerView>(R.id.recycler_training).isEnabled = false
        audioController.playSound(MechanicsConfig.CORRECT_ANSWER_SOUND)
        presenter.makeAnswerRight()
        trainingInterfaceListener.showResultFragment(answerProvider.createRightAnswerFragment(presenter.meaningId))
    }

    override fun showAnswerIsCorrect(answer: String?) {
        // Reassigning the text as a plain String drops any spans on it, so the color set below
        // applies uniformly.
        requireView().findViewById<AutofitTextView>(R.id.text_word).text =
            requireView().findViewById<AutofitTextView>(R.id.text_word).text.toString()
        requireView().findViewById<AutofitTextView>(R.id.text_word).setTextColor(
            ContextCompat.getColor(requireContext(), R.color.uikit__text_positive_link)
        )
    }

    /**
     * The result of the puzzle holder's hint handling is returned as this listener's result.
     */
    override fun onHintClicked() = puzzleViewHolder.onHintClicked()

    override fun onFailure() {
        // The answer list is locked in the failure path too, before the wrong answer is recorded.
        requireView().findViewById<RecyclerView>(R.id.recycler_training).isEnabled = false
        presenter.makeAnswerWrong()
        trainingInterfaceListener.showResultFragment(answerProvider.createWrongAnswerFragment(presenter.meaningId, false))
    }

    override fun showAnswerIsWrong(answer: String?) {
        requireView().findViewById<AutofitTextView>(R.id.text_word).text =
            requireView().findViewById<AutofitTextView>(R.id.text_word).text.toString()
        requireView().findViewById<AutofitTextView>(R.id.text_word).setTextColor(
            ContextCompat.getColor(requireContext(), R.color.uikit__text_negative_link)
        )
    }
}
