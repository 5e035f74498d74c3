/*
 * Self-graded card that shows the word both as text and as sound, combining the text holder of the
 * image card with the sound holder of the listening card. Both holders are built in
 * onTrainingViewCreated before the right/wrong buttons are wired. Each tap follows the same path:
 * answer sound, presenter update, then a result fragment for meaningId. onUpdateData feeds the
 * same word to both holders, and onContentShow calls listenWord on the sound holder each time
 * content appears.
 */
package velbeno.words.training.ui.mechanics

import android.os.Bundle
import android.view.View

import velbeno.words.training.R
import velbeno.words.training.ui.base.BaseTrainingMechanicPresenter
import velbeno.words.training.ui.mechanics.common.MechanicsConfig
import velbeno.words.training.ui.mechanics.widget.ButtonsPairViewHolder
import velbeno.words.training.ui.mechanics.widget.SoundViewHolder
import velbeno.words.training.ui.mechanics.widget.WordTextViewHolder
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.UserWordLocal

class AnkiPTrainingFragment : SimpleTrainingFragment() {

    /**
     * Both holders are lateinit and set once in onTrainingViewCreated; onUpdateData and
     * onContentShow assume that has already run.
     */
    private lateinit var soundViewHolder: SoundViewHolder
    private lateinit var wordViewHolder: WordTextViewHolder

    override fun getTrainingLayout(): Int =
        R.layout.fragment_training_anki_p

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onTrainingViewCreated(view, savedInstanceState)
        soundViewHolder = SoundViewHolder(view)
        wordViewHolder = WordTextViewHolder(view)

        ButtonsPairViewHolder(view).bind(
            View.OnClickListener {
                audioController.playSound(MechanicsConfig.CORRECT_ANSWER_SOUND)
                (presenter as BaseTrainingMechanicPresenter<*>).makeAnswerRight()
                val fragment =
                    answerProvider.createRightAnswerFragment(presenter.meaningId)
                trainingInterfaceListener.showResultFragment(fragment, 400)
            },
            View.OnClickListener {
                audioController.playSound(MechanicsConfig.WRONG_ANSWER_SOUND)
                (presenter as BaseTrainingMechanicPresenter<*>).makeAnswerWrong()
                // The second argument is true in every self-graded card in this package.
                val fragment =
                    answerProvider.createWrongAnswerFragment(presenter.meaningId, true)
                trainingInterfaceListener.showResultFragment(fragment, 400)
            }
        )
    }

    override fun onContentShow(userWord: UserWordLocal) {
        super.onContentShow(userWord)
        soundViewHolder.listenWord(false)
    }

    override fun onUpdateData(userWord: UserWordLocal) {
        // The word is shared by both holders.
        val word: MeaningWord = userWord
        // The text holder gets false here, while AnkiATrainingFragment passes true to the same
        // bind.
        wordViewHolder.bind(word, false)
        soundViewHolder.bind(word, audioController)
    }
}
