/*
 * Listening variant of the self-graded card: the word is presented through a sound holder instead
 * of text, and the learner grades their own recall with a right/wrong button pair. The button
 * wiring matches the other self-graded cards: answer sound, presenter update, then a result
 * fragment for the presenter's meaningId. onUpdateData binds the word and the shared
 * audioController to the sound holder, and onContentShow calls listenWord on that holder each time
 * content is shown.
 */
package velbeno.words.training.ui.mechanics

import android.os.Bundle
import android.view.View

import velbeno.words.training.R
import velbeno.words.training.ui.base.BaseTrainingMechanicPresenter
import velbeno.words.training.ui.mechanics.common.MechanicsConfig
import velbeno.words.training.ui.mechanics.widget.ButtonsPairViewHolder
import velbeno.words.training.ui.mechanics.widget.SoundViewHolder
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.UserWordLocal

class AnkiPListenTrainingFragment : SimpleTrainingFragment() {

    /**
     * Created in onTrainingViewCreated; onContentShow and onUpdateData both read it, so neither
     * may run before then.
     */
    private lateinit var soundViewHolder: SoundViewHolder

    override fun getTrainingLayout(): Int = R.layout.fragment_training_anki_p_listen

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onTrainingViewCreated(view, savedInstanceState)
        soundViewHolder = SoundViewHolder(view)

        // The first listener handles the right-answer button and the second the wrong one. Both
        // pass presenter.meaningId, so the result fragment refers to the current word.
        ButtonsPairViewHolder(view).bind(
            View.OnClickListener {
                audioController.playSound(MechanicsConfig.CORRECT_ANSWER_SOUND)
                (presenter as BaseTrainingMechanicPresenter<*>).makeAnswerRight()
                val fragment = answerProvider.createRightAnswerFragment(presenter.meaningId)
                trainingInterfaceListener.showResultFragment(fragment, 400)
            },
            View.OnClickListener {
                audioController.playSound(MechanicsConfig.WRONG_ANSWER_SOUND)
                (presenter as BaseTrainingMechanicPresenter<*>).makeAnswerWrong()
                val fragment = answerProvider.createWrongAnswerFragment(
                    presenter.meaningId,
                    true
                )
                trainingInterfaceListener.showResultFragment(fragment, 400)
            }
        )
    }

    override fun onContentShow(userWord: UserWordLocal) {
        super.onContentShow(userWord)
        // Runs after the base handling, so listenWord is called on every content show, not only
        // when new data arrives.
        soundViewHolder.listenWord(false)
    }

    override fun onUpdateData(userWord: UserWordLocal) {
        soundViewHolder.bind(userWord as MeaningWord, audioController)
    }
}
