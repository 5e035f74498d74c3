/*
 * Runs a picture quiz in which the learner hears the word and picks the matching picture.
 * onTrainingViewCreated builds the sound, picture-list and hint holders from the layout.
 * onUpdateData then binds the current word to them, and onContentShow calls listenWord once the
 * content is shown. The picture holder reports picks through onSuccessSelected or
 * onFailureSelected. Each one records the answer on the presenter and hands a result fragment from
 * answerProvider to trainingInterfaceListener.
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
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.UserWordLocal

class QuizPPicListenTrainingFragment : SimpleTrainingFragment(),
    PictureQuizViewHolder.SelectListener, HintViewHolder.HintListener  {

    private lateinit var soundViewHolder: SoundViewHolder
    /**
     * This is nullable rather than lateinit, so the safe calls below do nothing instead of
     * throwing if a callback arrives before onTrainingViewCreated has run.
     */
    private var pictureQuizViewHolder: PictureQuizViewHolder? = null
    private lateinit var hintViewHolder: HintViewHolder

    @Inject
    lateinit var imageLoader: TrainingImageResourceLoader

    override fun getTrainingLayout(): Int = R.layout.fragment_training_quiz_p_pic_listen

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onTrainingViewCreated(view, savedInstanceState)
        val button = view.findViewById<View>(R.id.button_sound)
        soundViewHolder = SoundViewHolder(button)
        pictureQuizViewHolder = PictureQuizViewHolder(
            imageLoader,
            view.findViewById(R.id.recycler_training),
            this,
            audioController
        )
        // The fragment passes itself as the HintListener, so hint requests come back to
        // onHintClicked.
        hintViewHolder = HintViewHolder(view.findViewById(R.id.button_clue), this)
    }

    override fun onContentShow(userWord: UserWordLocal) {
        super.onContentShow(userWord)
        soundViewHolder.listenWord(false)
    }

    override fun onUpdateData(userWord: UserWordLocal) {
        // The cast throws ClassCastException for a word that is not a MeaningWord. After it,
        // userWord is smart-cast for the rest of this method.
        soundViewHolder.bind(userWord as MeaningWord, audioController)
        pictureQuizViewHolder?.bind(userWord, wordCard)
    }

    override fun onSuccessSelected(selectedId: Long) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_training)
        recyclerView.isEnabled = false
        // The picked id is sent as a string.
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
        // This always returns false to the hint holder, whatever doHint did.
        return false
    }

    override fun skipClicked() {
        // There is no picked id here, so makeAnswerWrong is called without one. The wrong-answer
        // fragment gets true instead of the false passed in onFailureSelected.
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
