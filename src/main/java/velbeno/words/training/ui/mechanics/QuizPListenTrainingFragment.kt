/*
 * Runs a listening quiz: the word is played aloud and answered through a recycler list, with a
 * clue button and a sound button. onTrainingViewCreated builds the holders and sets the prompt.
 * onContentShow plays the word automatically, and onUpdateData binds each new word to the quiz and
 * sound holders. Unlike the phrase variant, a correct answer swaps the sound picture for a green
 * checkmark.
 */
package velbeno.words.training.ui.mechanics

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import velbeno.words.training.R
import velbeno.words.training.ui.mechanics.widget.HintViewHolder
import velbeno.words.training.ui.mechanics.widget.SoundViewHolder
import velbeno.words.training.ui.mechanics.widget.WordTextQuizViewHolder
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.UserWordLocal

class QuizPListenTrainingFragment : SimpleTrainingFragment(), HintViewHolder.HintListener {

    private lateinit var quizViewHolder: WordTextQuizViewHolder
    private lateinit var soundViewHolder: SoundViewHolder

    override fun getTrainingLayout(): Int = R.layout.fragment_training_quiz_p_listen

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onTrainingViewCreated(view, savedInstanceState)

        // Built without keeping a reference; the holder receives the clue button and this fragment
        // as its listener.
        HintViewHolder(
            view = view.findViewById(R.id.button_clue),
            hintListener = this,
        )
        soundViewHolder = SoundViewHolder(
            soundButton = view.findViewById(R.id.button_sound),
        )
        quizViewHolder = WordTextQuizViewHolder(
            recyclerView = view.findViewById(R.id.recycler_training),
            presenter = presenter,
            trainingInterfaceListener = trainingInterfaceListener,
            answerProvider = answerProvider,
            audioController = audioController,
        )

        // Sets a fixed prompt, the same one the phrase listening screen uses.
        view.findViewById<TextView>(R.id.text_message).setText(R.string.listen_quiz_pic_title)
    }

    /**
     * Calls super first, then plays the word without a user tap.
     */
    override fun onContentShow(userWord: UserWordLocal) {
        super.onContentShow(userWord)
        soundViewHolder.listenWord(userInitiated = false)
    }

    /**
     * Passes isQuizB = true, the same as the other listening and phrase screens.
     */
    override fun onUpdateData(userWord: UserWordLocal) {
        quizViewHolder.bind(
            userWord = userWord,
            wordCard = wordCard,
            isQuizB = true,
        )

        // The cast throws if the word is not a MeaningWord.
        soundViewHolder.bind(
            userWord = userWord as MeaningWord,
            audioController = audioController,
        )
    }

    /**
     * Returns false after asking the quiz holder for a hint.
     */
    override fun onHintClicked(): Boolean {
        quizViewHolder.giveHint()
        return false
    }

    /**
     * Does not call super and ignores answer, so the only effect is swapping the image; view!!
     * throws when the view is gone.
     */
    override fun showAnswerIsCorrect(answer: String) {
        view!!.findViewById<ImageView>(R.id.sound_picture).setImageResource(R.drawable.ic_checkmark_in_green_circle)
    }

    /**
     * Skip counts as forgetting the word.
     */
    override fun skipClicked() {
        quizViewHolder.onForgotClicked()
    }
}
