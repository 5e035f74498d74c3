/*
 * Spelling exercise where the learner assembles the word's text from letters in a RecyclerView,
 * while an image, an optional translation and a hint panel are shown. The fragment is the listener
 * for both the letters holder and the hint holder. Hint clicks are forwarded to the letters
 * holder, and the letters holder reports back through onSuccess, onFailure and showAnswerIsWrong.
 * onTrainingViewCreated must build the views and holders first. After that, onUpdateData fills the
 * fixed content for each word, and onContentShow starts a new letters round with the word's text.
 */
package velbeno.words.training.ui.mechanics

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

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
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.UserWordLocal

class LettersAPhraseTrainingFragment :
    SimpleTrainingFragment(),
    LettersTrainingViewHolder.LettersTrainingListener,
    HintViewHolder.HintListener {

    companion object {
        /**
         * Passed to LettersTrainingViewHolder.bind together with the word text each time content
         * is shown.
         */
        private const val COUNT_LETTERS_WORD = 2
    }

    @Inject
    lateinit var imageLoader: TrainingImageResourceLoader

    /**
     * answerView and recyclerView are handed to the letters holder, which drives them; this class
     * only toggles recyclerView.isEnabled to block further input after an answer.
     */
    private lateinit var answerView: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var wordMessageHintViewHolder: WordMessageHintViewHolder
    private lateinit var lettersTrainingViewHolder: LettersTrainingViewHolder

    override fun getTrainingLayout(): Int {
        return R.layout.fragment_training_letters_a
    }

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before the base call, so it is already initialized if anything the base call
        // reaches reads it; answerView is set only afterwards.
        recyclerView = view.findViewById(R.id.recycler_training)
        super.onTrainingViewCreated(view, savedInstanceState)
        answerView = view.findViewById(R.id.text_word)
        val subtitle = getString(R.string.letters_subtitle)
        wordMessageHintViewHolder = WordMessageHintViewHolder(
            view = view,
            hintListener = this,
            title = subtitle
        )
        // Built last because it needs recyclerView, answerView and audioController; context here
        // is the nullable Fragment.context, not requireContext().
        lettersTrainingViewHolder = LettersTrainingViewHolder(
            context = context,
            listener = this,
            audioController = audioController,
            recyclerView = recyclerView,
            answerView = answerView
        )
    }

    override fun onContentShow(userWord: UserWordLocal) {
        super.onContentShow(userWord)
        // Rebinding here starts a fresh letters round from userWord.text on every content show.
        lettersTrainingViewHolder.bind(userWord.text, COUNT_LETTERS_WORD)
    }

    override fun onUpdateData(userWord: UserWordLocal) {
        val imageArt: ImageView = view!!.findViewById(R.id.image_art)

        imageLoader.setupOfflineImageMeaning(
            imageArt,
            userWord.imageUrl,
            userWord.meaningId,
            true,
            requireContext().pixelSizeOf(R.dimen.card_corner_radius),
            null
        )

        val definition: TextView = requireView().findViewById(R.id.definition)
        // For example, a null translation hides the definition and leaves its previous text
        // untouched, while a non-null one shows the view and replaces the text.
        definition.visibility = if (userWord.translation != null) View.VISIBLE else View.GONE
        if (userWord.translation != null) {
            definition.text = userWord.translation
        }
        wordMessageHintViewHolder.bind(userWord as MeaningWord, true)
    }

    /**
     * isHintEnabled is read again after doHint, so the result reflects any change doHint made;
     * with hints disabled, nothing happens and false is returned.
     */
    override fun onHintClicked(): Boolean {
        if (lettersTrainingViewHolder.isHintEnabled) {
            lettersTrainingViewHolder.doHint()
        }
        return lettersTrainingViewHolder.isHintEnabled
    }

    override fun onSuccess(answer: String) {
        // Disabling the list first stops further letter input before the result screen appears;
        // the typed answer goes to the presenter without a cast.
        recyclerView.isEnabled = false
        audioController.playSound(MechanicsConfig.CORRECT_ANSWER_SOUND)
        presenter.makeAnswerRight(answer)
        val fragment = answerProvider.createRightAnswerFragment(presenter.meaningId)
        trainingInterfaceListener.showResultFragment(fragment)
    }

    override fun onFailure() {
        (presenter as BaseTrainingMechanicPresenter<*>).makeAnswerWrong()
        val fragment = answerProvider.createWrongAnswerFragment(presenter.meaningId, true)
        trainingInterfaceListener.showResultFragment(fragment)
    }

    override fun showAnswerIsWrong(answer: String?) {
        // The answer argument is ignored; only letter input is blocked.
        recyclerView.isEnabled = false
    }
}
