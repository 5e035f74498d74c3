/*
 * Runs a phrase quiz in which the word can be played aloud, a message view offers hints, and
 * answers come through a recycler list. onTrainingViewCreated builds the sound, message-hint and
 * quiz holders. onContentShow plays the word automatically, and onUpdateData binds all three
 * holders to each new word. Hint and skip taps are forwarded to the quiz holder, so these
 * callbacks need the holders to be built first.
 */
package velbeno.words.training.ui.mechanics

import android.os.Bundle
import android.view.View

import velbeno.words.training.R
import velbeno.words.training.ui.mechanics.widget.HintViewHolder
import velbeno.words.training.ui.mechanics.widget.SoundViewHolder
import velbeno.words.training.ui.mechanics.widget.WordMessageHintViewHolder
import velbeno.words.training.ui.mechanics.widget.WordTextQuizViewHolder
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.UserWordLocal

class QuizPPhraseTrainingFragment : SimpleTrainingFragment(), HintViewHolder.HintListener {

    private lateinit var soundViewHolder: SoundViewHolder
    private lateinit var wordMessageHintViewHolder: WordMessageHintViewHolder
    private lateinit var quizViewHolder: WordTextQuizViewHolder

    override fun getTrainingLayout(): Int = R.layout.fragment_training_quiz_p

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onTrainingViewCreated(view, savedInstanceState)

        soundViewHolder = SoundViewHolder(
            soundButton = view.findViewById(R.id.button_sound),
        )
        // This fragment is the hint listener, so a hint tapped in the message view reaches
        // onHintClicked.
        wordMessageHintViewHolder = WordMessageHintViewHolder(
            view = view.findViewById(R.id.layout_word_message),
            hintListener = this,
            title = getString(R.string.ankip_title),
        )
        quizViewHolder = WordTextQuizViewHolder(
            recyclerView = view.findViewById(R.id.recycler_training),
            presenter = presenter,
            trainingInterfaceListener = trainingInterfaceListener,
            answerProvider = answerProvider,
            audioController = audioController,
        )
    }

    /**
     * Calls super first, then plays the word with false meaning the playback was not started by
     * the user.
     */
    override fun onContentShow(userWord: UserWordLocal) {
        super.onContentShow(userWord)
        soundViewHolder.listenWord(false)
    }

    override fun onUpdateData(userWord: UserWordLocal) {
        // After this cast, userWord is smart-cast to MeaningWord, which lets the next line pass it
        // directly; the cast throws for other word types.
        soundViewHolder.bind(userWord as MeaningWord, audioController)
        // Keeps capitalization, whereas QuizATrainingFragment ignores it.
        wordMessageHintViewHolder.bind(userWord, ignoreCapitalization = false)
        quizViewHolder.bind(
            userWord = userWord,
            wordCard = wordCard,
            isQuizB = true,
        )
    }

    /**
     * The quiz holder gives the hint, and false is returned to the listener's caller.
     */
    override fun onHintClicked(): Boolean {
        quizViewHolder.giveHint()
        return false
    }

    /**
     * Skip is handled as forgetting the word.
     */
    override fun skipClicked() {
        quizViewHolder.onForgotClicked()
    }
}
