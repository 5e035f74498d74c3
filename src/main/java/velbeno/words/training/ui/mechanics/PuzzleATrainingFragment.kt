/*
 * Drives a puzzle training card built from a PuzzleViewHolder, a HintViewHolder and a
 * WordTextViewHolder, all taken from the fragment's layout. Each data update shows the word's
 * definition and image. It rebuilds the puzzle only when the word has changed and then refreshes
 * the hint button from the puzzle's hint state. The puzzle holder reports success or failure
 * through PhraseListener. Each of those callbacks disables the recycler_training list, records the
 * answer with the presenter and shows a result fragment from answerProvider. The showAnswerIs*
 * callbacks recolor the assembled word in text_word.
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
import velbeno.words.core.ui.views.AutofitTextView
import velbeno.words.core.util.image.TrainingImageResourceLoader
import velbeno.words.training.R
import velbeno.words.training.ui.base.BaseTrainingMechanicPresenter
import velbeno.words.training.ui.mechanics.common.MechanicsConfig
import velbeno.words.training.ui.mechanics.widget.HintViewHolder
import velbeno.words.training.ui.mechanics.widget.PuzzleViewHolder
import velbeno.words.training.ui.mechanics.widget.WordTextViewHolder
import velbeno.words.words_data.data.model.UserWordLocal

class PuzzleATrainingFragment : SimpleTrainingFragment(),
    PuzzleViewHolder.PhraseListener,
    HintViewHolder.HintListener {

    /**
     * Supplied by dependency injection and used only in onUpdateData to load the word's image.
     */
    @Inject
    lateinit var imageLoader: TrainingImageResourceLoader

    private lateinit var puzzleViewHolder: PuzzleViewHolder
    private lateinit var hintViewHolder: HintViewHolder
    private lateinit var wordTextViewHolder: WordTextViewHolder

    override fun getTrainingLayout() = R.layout.fragment_training_puzzle_a

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        // The superclass setup runs first; the holders are built afterwards from the same layout,
        // and onUpdateData and the hint callback rely on them existing.
        super.onTrainingViewCreated(view, savedInstanceState)
        hintViewHolder = HintViewHolder(view.findViewById(R.id.button_clue), this)
        puzzleViewHolder = PuzzleViewHolder(
            view,
            this,
            audioController,
            true
        )
        view.findViewById<TextView>(R.id.text_message).setText(R.string.puzzle_subtitle)
        val definitionView = view.findViewById<View>(R.id.definition)
        wordTextViewHolder = WordTextViewHolder(definitionView)
    }

    override fun onUpdateData(userWord: UserWordLocal) {
        wordTextViewHolder.bind(userWord, true)
        val image = requireView().findViewById<ImageView>(R.id.image_art)
        imageLoader.setupOfflineImageMeaning(
            image,
            userWord.imageUrl,
            userWord.meaningId,
            true,
            this.requireContext().pixelSizeOf(R.dimen.card_corner_radius),
            null
        )

        // The word is converted and compared with the holder's current puzzleWord. bind runs only
        // when they differ, so an update for an unchanged word leaves the puzzle as it stands.
        val puzzleWord = puzzleViewHolder.userWordToPuzzleWord(userWord)
        if(puzzleWord != puzzleViewHolder.puzzleWord) {
            puzzleViewHolder.bind(userWord)
        }
        // This runs on every update, so the hint button follows the puzzle's hint state even when
        // the puzzle was not rebound.
        hintViewHolder.bind(puzzleViewHolder.hintEnable())
    }

    override fun onSuccess() {
        // The list is disabled first, then the sound plays, the answer is recorded and the
        // right-answer fragment for presenter.meaningId is shown.
        val recyclerView = (requireView().findViewById(R.id.recycler_training) as RecyclerView)
        recyclerView.isEnabled = false
        audioController.playSound(MechanicsConfig.CORRECT_ANSWER_SOUND)
        (presenter as BaseTrainingMechanicPresenter<*>).makeAnswerRight()
        val fragment = answerProvider.createRightAnswerFragment(presenter.meaningId)
        trainingInterfaceListener.showResultFragment(fragment)
    }

    override fun showAnswerIsCorrect(answer: String?) {
        val textWord = requireView().findViewById<AutofitTextView>(R.id.text_word)
        // Assigning the text its own toString() turns any styled CharSequence into plain text
        // before the positive color is applied.
        textWord.text = requireView().findViewById<AutofitTextView>(R.id.text_word).text.toString()
        requireView().findViewById<AutofitTextView>(R.id.text_word).setTextColor(
            ContextCompat.getColor(
                this.requireContext(),
                R.color.uikit__text_positive_link
            )
        )
    }

    override fun onHintClicked(): Boolean {
        // The result comes entirely from the puzzle holder, which decides whether the hint was
        // used.
        return puzzleViewHolder.onHintClicked()
    }

    override fun onFailure() {
        // Mirrors onSuccess but plays no sound; the presenter cast throws if the presenter is not
        // a BaseTrainingMechanicPresenter.
        val recyclerView = (requireView().findViewById(R.id.recycler_training) as RecyclerView)
        recyclerView.isEnabled = false
        (presenter as BaseTrainingMechanicPresenter<*>).makeAnswerWrong()
        val fragment =
            answerProvider.createWrongAnswerFragment(presenter.meaningId, true)
        trainingInterfaceListener.showResultFragment(fragment)
    }

    override fun showAnswerIsWrong(answer: String?) {
        val textWord = requireView().findViewById<AutofitTextView>(R.id.text_word)
        // Same plain-text reset as in showAnswerIsCorrect, followed by the negative text color.
        textWord.text = requireView().findViewById<AutofitTextView>(R.id.text_word).text.toString()
        requireView().findViewById<AutofitTextView>(R.id.text_word).setTextColor(
            ContextCompat.getColor(
                this.requireContext(),
                R.color.uikit__text_negative_link
            )
        )
    }
}
