/*
 * Runs a quiz in which the word is heard and the learner picks its text from a list. Unlike the
 * picture quizzes, WordTextQuizViewHolder receives the presenter, trainingInterfaceListener and
 * answerProvider, so it reports answers itself. Because of that, this fragment implements no
 * select listener. Hints and skips are delegated to that holder.
 */
package velbeno.words.training.ui.mechanics

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import velbeno.words.training.R
import velbeno.words.training.ui.mechanics.widget.HintViewHolder
import velbeno.words.training.ui.mechanics.widget.SoundViewHolder
import velbeno.words.training.ui.mechanics.widget.WordMessageHintViewHolder
import velbeno.words.training.ui.mechanics.widget.WordTextQuizViewHolder
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.UserWordLocal

class QuizPTrainingFragment : SimpleTrainingFragment(), HintViewHolder.HintListener {

    private lateinit var soundViewHolder: SoundViewHolder
    private lateinit var wordMessageHintViewHolder: WordMessageHintViewHolder
    private lateinit var quizViewHolder: WordTextQuizViewHolder

    override fun getTrainingLayout(): Int = R.layout.fragment_training_quiz_p

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onTrainingViewCreated(view, savedInstanceState)
        val button = view.findViewById<View>(R.id.button_sound)
        soundViewHolder = SoundViewHolder(button)
        // The fragment passes itself as the HintListener, so the message holder's hint requests
        // reach onHintClicked.
        wordMessageHintViewHolder = WordMessageHintViewHolder(view, this, getString(R.string.ankip_title))
        quizViewHolder = WordTextQuizViewHolder(
            view.findViewById(R.id.recycler_training),
            presenter,
            trainingInterfaceListener,
            answerProvider,
            audioController
        )
    }

    override fun onContentShow(userWord: UserWordLocal) {
        super.onContentShow(userWord)
        soundViewHolder.listenWord(false)
    }

    override fun onUpdateData(userWord: UserWordLocal) {
        // The cast throws ClassCastException for a word that is not a MeaningWord, and it
        // smart-casts userWord for the next two binds.
        soundViewHolder.bind(userWord as MeaningWord, audioController)
        wordMessageHintViewHolder.bind(userWord, false)
        quizViewHolder.bind(userWord, wordCard, true)
    }

    override fun onHintClicked(): Boolean {
        quizViewHolder.giveHint()
        return false
    }

    override fun skipClicked() {
        // Skip handling, including any answer recording, lives entirely in the quiz holder.
        quizViewHolder.onForgotClicked()
    }

    override fun showAnswerIsCorrect(answer: String) {
        // The answer text is ignored. The only effect is swapping the sound_picture image for a
        // green checkmark.
        val view = requireView()
        view.findViewById<ImageView>(R.id.sound_picture).setImageResource(R.drawable.ic_checkmark_in_green_circle)
    }
}
