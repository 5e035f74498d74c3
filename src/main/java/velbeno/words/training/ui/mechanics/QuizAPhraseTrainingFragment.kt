/*
 * Runs a multiple-choice quiz for a word or phrase shown on a card with its image. The holders for
 * the word text, the clue button and the answer options are created in onTrainingViewCreated, and
 * all are bound on every onUpdateData. Answer checking, hints and skipping are handled by
 * WordTextQuizViewHolder, which receives the presenter, listener, answer provider and audio
 * controller directly.
 */
package velbeno.words.training.ui.mechanics

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import velbeno.uikit.ext.pixelSizeOf
import velbeno.words.core.util.image.TrainingImageResourceLoader
import velbeno.words.training.R
import velbeno.words.training.ui.mechanics.widget.HintViewHolder
import velbeno.words.training.ui.mechanics.widget.WordTextQuizViewHolder
import velbeno.words.training.ui.mechanics.widget.WordTextViewHolder
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.UserWordLocal

class QuizAPhraseTrainingFragment : SimpleTrainingFragment(), HintViewHolder.HintListener {

    private lateinit var wordViewHolder: WordTextViewHolder
    private lateinit var hintViewHolder: HintViewHolder
    private lateinit var quizViewHolder: WordTextQuizViewHolder

    @Inject
    lateinit var imageLoader: TrainingImageResourceLoader

    override fun getTrainingLayout(): Int {
        return R.layout.fragment_training_quiz_a
    }

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onTrainingViewCreated(view, savedInstanceState)

        wordViewHolder = WordTextViewHolder(view)

        hintViewHolder =
            HintViewHolder(
                view.findViewById(R.id.button_clue),
                this
            )

        quizViewHolder = WordTextQuizViewHolder(
            recyclerView = view.findViewById<RecyclerView>(R.id.recycler_training),
            presenter = presenter,
            trainingInterfaceListener = trainingInterfaceListener,
            answerProvider = answerProvider,
            audioController = audioController
        )
    }

    override fun onUpdateData(userWord: UserWordLocal) {
        imageLoader.setupOfflineImageMeaning(
            requireView().findViewById<ImageView>(R.id.image_art),
            userWord.imageUrl,
            userWord.meaningId,
            true,
            requireContext().pixelSizeOf(R.dimen.card_corner_radius),
            null
        )

        // The cast requires every word given to this screen to be a MeaningWord; any other type
        // throws ClassCastException here.
        wordViewHolder.bind(
            userWord = userWord as MeaningWord,
            isQuizOrPuzzle = true
        )

        // The clue button is always enabled on this screen, whatever the quiz state.
        hintViewHolder.bind(true)

        // Binds the answer options in quiz A mode, using the card held by the base fragment.
        quizViewHolder.bind(
            userWord = userWord,
            wordCard = wordCard,
            isQuizB = false
        )
    }

    /**
     * Always reports false after the quiz holder gives the hint.
     */
    override fun onHintClicked(): Boolean {
        quizViewHolder.giveHint()
        return false
    }

    /**
     * Skipping is treated the same as the learner saying they forgot the word.
     */
    override fun skipClicked() = quizViewHolder.onForgotClicked()
}
