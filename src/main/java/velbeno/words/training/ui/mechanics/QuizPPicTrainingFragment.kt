/*
 * Runs a picture quiz that shows a title message and a sound button, and the learner picks the
 * picture matching the word. onTrainingViewCreated creates the message, sound, picture-list and
 * hint holders, and onUpdateData binds the current word to each. onContentShow calls listenWord
 * after the base class shows the content. Picks come back through onSuccessSelected and
 * onFailureSelected, which record the answer on the presenter and show a result fragment.
 * skipClicked reveals the answer first, then records a wrong answer.
 */
package velbeno.words.training.ui.mechanics

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import velbeno.words.core.util.image.TrainingImageResourceLoader
import velbeno.words.training.R
import velbeno.words.training.ui.mechanics.widget.HintViewHolder
import velbeno.words.training.ui.mechanics.widget.PictureQuizViewHolder
import velbeno.words.training.ui.mechanics.widget.SoundViewHolder
import velbeno.words.training.ui.mechanics.widget.WordMessageViewHolder
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.UserWordLocal

class QuizPPicTrainingFragment : SimpleTrainingFragment(),
    PictureQuizViewHolder.SelectListener, HintViewHolder.HintListener  {

    private lateinit var wordMessageViewHolder: WordMessageViewHolder
    private lateinit var soundViewHolder: SoundViewHolder
    /**
     * Only this holder is nullable; the lateinit holders throw
     * UninitializedPropertyAccessException if used before onTrainingViewCreated.
     */
    private var pictureQuizViewHolder: PictureQuizViewHolder? = null
    private lateinit var hintViewHolder: HintViewHolder

    @Inject
    lateinit var imageLoader: TrainingImageResourceLoader

    override fun getTrainingLayout(): Int = R.layout.fragment_training_quiz_p_pic

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onTrainingViewCreated(view, savedInstanceState)
        // The title comes from the listen_quiz_pic_title string and is fixed when the view is
        // created.
        wordMessageViewHolder = WordMessageViewHolder(view, getString(R.string.listen_quiz_pic_title))
        val button = view.findViewById<View>(R.id.button_sound)
        soundViewHolder = SoundViewHolder(button)
        pictureQuizViewHolder = PictureQuizViewHolder(
            imageLoader,
            view.findViewById(R.id.recycler_training),
            this,
            audioController
        )
        hintViewHolder = HintViewHolder(view.findViewById(R.id.button_clue), this)
    }

    override fun onContentShow(userWord: UserWordLocal) {
        super.onContentShow(userWord)
        soundViewHolder.listenWord(false)
    }

    override fun onUpdateData(userWord: UserWordLocal) {
        // The cast here smart-casts userWord for the next two lines. Moving soundViewHolder.bind
        // above it would no longer compile, since that call takes a MeaningWord, as the explicit
        // cast in the listen variant shows.
        wordMessageViewHolder.bind(userWord as MeaningWord, false)
        soundViewHolder.bind(userWord, audioController)
        pictureQuizViewHolder?.bind(userWord, wordCard)
    }

    override fun onSuccessSelected(selectedId: Long) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_training)
        // The recycler is disabled before the answer is recorded and the result fragment is
        // requested, in the same order as onFailureSelected.
        recyclerView.isEnabled = false
        presenter.makeAnswerRight(selectedId.toString())
        trainingInterfaceListener.showResultFragment(
            answerProvider.createRightAnswerFragment(
                presenter.meaningId
            )
        )
    }

    override fun onFailureSelected(selectedId: Long) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_training)
        recyclerView.isEnabled = false
        presenter.makeAnswerWrong(selectedId.toString())
        trainingInterfaceListener.showResultFragment(
            answerProvider.createWrongAnswerFragment(
                presenter.meaningId,
                false
            )
        )
    }

    override fun onHintClicked(): Boolean {
        pictureQuizViewHolder?.doHint()
        // This always returns false to the hint holder.
        return false
    }

    override fun skipClicked() {
        // The answer is revealed on the picture list before the presenter records the wrong answer
        // with no selected id.
        pictureQuizViewHolder?.showAnswer()
        presenter.makeAnswerWrong()
        trainingInterfaceListener.showResultFragment(
            answerProvider.createWrongAnswerFragment(
                presenter.meaningId,
                true
            )
        )
    }
}
