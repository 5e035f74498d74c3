/*
 * Shows a card with the word's image and text, and lets the learner grade their own recall with a
 * pair of buttons: one for a right answer and one for a wrong one. onTrainingViewCreated builds
 * the word holder and wires both buttons. Each tap plays the matching sound, records the result on
 * the presenter, and hands a result fragment for the presenter's meaningId to the training
 * listener. onUpdateData loads the image and binds the text for each new word, so wordViewHolder
 * must already exist by then.
 */
package velbeno.words.training.ui.mechanics

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import javax.inject.Inject

import velbeno.uikit.ext.pixelSizeOf
import velbeno.words.core.util.image.TrainingImageResourceLoader
import velbeno.words.training.R
import velbeno.words.training.ui.base.BaseTrainingMechanicPresenter
import velbeno.words.training.ui.mechanics.common.MechanicsConfig
import velbeno.words.training.ui.mechanics.widget.ButtonsPairViewHolder
import velbeno.words.training.ui.mechanics.widget.WordTextViewHolder
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.UserWordLocal

class AnkiATrainingFragment : SimpleTrainingFragment() {

    /**
     * The loader is lateinit, so onUpdateData throws UninitializedPropertyAccessException if
     * injection has not happened before it runs.
     */
    @Inject
    lateinit var imageLoader: TrainingImageResourceLoader

    private lateinit var wordViewHolder: WordTextViewHolder

    override fun getTrainingLayout(): Int = R.layout.fragment_training_anki_a

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onTrainingViewCreated(view, savedInstanceState)

        wordViewHolder = WordTextViewHolder(view)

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

    override fun onUpdateData(userWord: UserWordLocal) {
        // view!! throws when the fragment has no view, so this may run only between view creation
        // and view destruction.
        val imageArt: ImageView = view!!.findViewById(R.id.image_art)

        imageLoader.setupOfflineImageMeaning(
            imageArt,
            userWord.imageUrl,
            userWord.meaningId,
            true,
            requireContext().pixelSizeOf(R.dimen.card_corner_radius),
            null
        )

        // UserWordLocal is assignable to MeaningWord, because AnkiPTrainingFragment assigns it
        // without a cast, so this cast cannot fail.
        wordViewHolder.bind(userWord as MeaningWord, true)
    }
}
