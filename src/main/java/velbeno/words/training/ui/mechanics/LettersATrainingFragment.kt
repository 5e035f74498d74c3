/*
 * Drives a training card in which the word's text is bound to a LettersTrainingViewHolder.
 * onTrainingViewCreated wires the layout's views into that holder and into a
 * WordMessageHintViewHolder. Each data update fills the card with the word's image, translation
 * and hint message. The letters holder reports success or failure back here; each result is
 * recorded with the presenter, and a result fragment from answerProvider is handed to
 * trainingInterfaceListener. The showAnswerIs* callbacks then recolor the answer text and disable
 * the letter list. Every other method uses the holders, so onTrainingViewCreated must run first.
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
import velbeno.words.core.util.image.TrainingImageResourceLoader
import velbeno.words.training.R
import velbeno.words.training.ui.base.BaseTrainingMechanicPresenter
import velbeno.words.training.ui.mechanics.common.MechanicsConfig
import velbeno.words.training.ui.mechanics.widget.HintViewHolder
import velbeno.words.training.ui.mechanics.widget.LettersTrainingViewHolder
import velbeno.words.training.ui.mechanics.widget.WordMessageHintViewHolder
import velbeno.words.words_data.data.model.UserWordLocal

class LettersATrainingFragment : SimpleTrainingFragment(),
    LettersTrainingViewHolder.LettersTrainingListener,
    HintViewHolder.HintListener {
    /**
     * Supplied by dependency injection and used only in onUpdateData to load the word's image, so
     * it must be injected before any data arrives.
     */
    @Inject
    lateinit var imageLoader: TrainingImageResourceLoader

    private lateinit var recyclerView: RecyclerView
    private lateinit var lettersTrainingViewHolder: LettersTrainingViewHolder
    private lateinit var wordMessageHintViewHolder: WordMessageHintViewHolder
    private lateinit var answerView: TextView

    override fun getTrainingLayout(): Int {
        return R.layout.fragment_training_letters_a
    }

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        // recyclerView is assigned before the superclass call and answerView right after it; both
        // are passed to the LettersTrainingViewHolder below and must be initialised by then.
        recyclerView = view.findViewById(R.id.recycler_training)
        super.onTrainingViewCreated(view, savedInstanceState)
        answerView = view.findViewById(R.id.text_word)

        wordMessageHintViewHolder = WordMessageHintViewHolder(
            view, this, getString(R.string.letters_subtitle)
        )
        lettersTrainingViewHolder =
            LettersTrainingViewHolder(context, this, audioController, recyclerView, answerView)
    }

    override fun onContentShow(userWord: UserWordLocal) {
        super.onContentShow(userWord)
        // The letters holder is rebound with the word's text each time content is shown.
        lettersTrainingViewHolder.bind(userWord.text, -1)
    }

    override fun onUpdateData(userWord: UserWordLocal) {
        val image = requireView().findViewById<ImageView>(R.id.image_art)

        imageLoader.setupOfflineImageMeaning(
            image,
            userWord.imageUrl,
            userWord.meaningId,
            true,
            this.requireContext().pixelSizeOf(R.dimen.card_corner_radius),
            null
        )

        // A null translation hides the view and leaves its previous text untouched; otherwise the
        // view is shown with the translation.
        requireView().findViewById<TextView>(R.id.definition).apply {
            visibility = if (userWord.translation != null) View.VISIBLE else View.GONE
            userWord.translation?.let { text = it }
        }

        wordMessageHintViewHolder.bind(userWord, true)
    }

    /**
     * isHintEnabled is read again after doHint, so the returned value reflects the holder's state
     * after the hint was applied, not before.
     */
    override fun onHintClicked(): Boolean {
        if (lettersTrainingViewHolder.isHintEnabled) {
            lettersTrainingViewHolder.doHint()
        }
        return lettersTrainingViewHolder.isHintEnabled
    }

    override fun onSuccess(answer: String) {
        audioController.playSound(MechanicsConfig.CORRECT_ANSWER_SOUND)
        answerView.text = answer

        // The answer is recorded with the presenter before the result fragment is created for
        // presenter.meaningId.
        presenter.makeAnswerRight(answer)
        val fragment = answerProvider.createRightAnswerFragment(presenter.meaningId)
        trainingInterfaceListener.showResultFragment(fragment)
    }

    /**
     * The cast throws if the presenter is not a BaseTrainingMechanicPresenter; after recording,
     * the wrong-answer fragment is shown the same way as on success.
     */
    override fun onFailure() {
        (presenter as BaseTrainingMechanicPresenter<*>).makeAnswerWrong()
        val fragment =
            answerProvider.createWrongAnswerFragment(presenter.meaningId, true)
        trainingInterfaceListener.showResultFragment(fragment)
    }

    override fun showAnswerIsCorrect(answer: String) {
        answerView.setTextColor(
            ContextCompat.getColor(
                this.requireContext(),
                R.color.uikit__text_positive_link
            )
        )
        // Resource id 0 removes the answer view's background, so only the recolored text marks the
        // result; the letter list is then disabled.
        answerView.setBackgroundResource(0)
        recyclerView.isEnabled = false
    }

    override fun showAnswerIsWrong(answer: String?) {
        answerView.setTextColor(
            ContextCompat.getColor(
                this.requireContext(),
                R.color.uikit__text_negative_link
            )
        )
        // Same reset as for a correct answer, differing only in the negative text color.
        answerView.setBackgroundResource(0)
        recyclerView.isEnabled = false
    }
}
