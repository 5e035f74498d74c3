/*
 * Runs a quiz training screen that shows the word's image and, when there is one, its definition,
 * while the learner answers in a recycler list. onTrainingViewCreated builds the message-hint
 * holder and the quiz holder once. onUpdateData then fills the image, the definition and both
 * holders for each word. Hint and skip taps are forwarded to the quiz holder. Both holders are
 * lateinit, so onUpdateData, onHintClicked and skipClicked depend on onTrainingViewCreated having
 * run first.
 */
package velbeno.words.training.ui.mechanics

import android.os.Bundle
import android.view.View
import android.widget.TextView

import javax.inject.Inject

import velbeno.uikit.ext.pixelSizeOf
import velbeno.words.core.util.image.TrainingImageResourceLoader
import velbeno.words.training.R
import velbeno.words.training.ui.mechanics.widget.HintViewHolder
import velbeno.words.training.ui.mechanics.widget.WordMessageHintViewHolder
import velbeno.words.training.ui.mechanics.widget.WordTextQuizViewHolder
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.UserWordLocal

class QuizATrainingFragment : SimpleTrainingFragment(), HintViewHolder.HintListener {

    /**
     * Injected rather than built here; it must be set before onUpdateData, which uses it for the
     * word's image.
     */
    @Inject
    lateinit var imageLoader: TrainingImageResourceLoader

    private lateinit var wordMessageHintViewHolder: WordMessageHintViewHolder
    private lateinit var quizViewHolder: WordTextQuizViewHolder

    override fun getTrainingLayout(): Int = R.layout.fragment_training_quiz_a

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onTrainingViewCreated(view, savedInstanceState)

        // Passing this as the listener routes hint taps from the message view to onHintClicked.
        wordMessageHintViewHolder = WordMessageHintViewHolder(view.findViewById(R.id.layout_word_message), this, getString(R.string.ankip_title))
        quizViewHolder = WordTextQuizViewHolder(
            recyclerView = view.findViewById(R.id.recycler_training),
            presenter = presenter,
            trainingInterfaceListener = trainingInterfaceListener,
            answerProvider = answerProvider,
            audioController = audioController,
        )
    }

    /**
     * view!! throws if this runs while the fragment has no view.
     */
    override fun onUpdateData(userWord: UserWordLocal) {
        imageLoader.setupOfflineImageMeaning(
            view!!.findViewById(R.id.image_art),
            userWord.imageUrl,
            userWord.meaningId,
            true,
            requireContext().pixelSizeOf(R.dimen.card_corner_radius),
            null,
        )
        val definitionView: TextView = view!!.findViewById(R.id.definition)
        // With a null definition the view is GONE and takes no space; its text is only replaced
        // when a definition exists.
        definitionView.visibility = if (userWord.definition != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        userWord.definition?.let { definitionText ->
            definitionView.text = definitionText
        }

        // The cast throws ClassCastException if the word is not a MeaningWord; capitalization is
        // ignored on this screen.
        wordMessageHintViewHolder.bind(userWord as MeaningWord, ignoreCapitalization = true)
        // Passes isQuizB = false, while the three listening and phrase screens pass true.
        quizViewHolder.bind(
            userWord = userWord,
            wordCard = wordCard,
            isQuizB = false,
        )
    }

    /**
     * The hint is handled by the quiz holder, and false is returned to the HintViewHolder caller.
     */
    override fun onHintClicked(): Boolean {
        quizViewHolder.giveHint()
        return false
    }

    /**
     * Skipping is handled the same way as the learner saying they forgot the word.
     */
    override fun skipClicked() {
        quizViewHolder.onForgotClicked()
    }
}
