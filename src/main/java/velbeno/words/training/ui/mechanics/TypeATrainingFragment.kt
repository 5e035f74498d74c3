/*
 * A typing mechanic whose card shows the word's image and text view. For each card it loads the
 * image into image_art, with card_corner_radius corners, and binds the text view. The shared
 * answer handling comes from TypeTrainingFragment, and the answer field asks for an English
 * keyboard.
 */
package velbeno.words.training.ui.mechanics

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import velbeno.uikit.ext.pixelSizeOf
import velbeno.words.core.util.image.TrainingImageResourceLoader
import velbeno.words.training.R
import velbeno.words.training.ui.mechanics.widget.WordTextViewHolder
import velbeno.words.words_data.data.model.UserWordLocal

/** Type the word from its translation and picture. */
class TypeATrainingFragment : TypeTrainingFragment() {

    /**
     * The image loader is injected and used for each card in onUpdateData.
     */
    @Inject
    lateinit var imageLoader: TrainingImageResourceLoader

    /**
     * The holder is created once per view in onTrainingViewCreated.
     */
    private lateinit var wordTextViewHolder: WordTextViewHolder

    override fun getTrainingLayout(): Int = R.layout.fragment_training_type_a

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        // super first finds the answer field and wires up the skip and check buttons.
        super.onTrainingViewCreated(view, savedInstanceState)
        wordTextViewHolder = WordTextViewHolder(view.findViewById(R.id.text_word))
    }

    override fun onUpdateData(userWord: UserWordLocal) {
        super.onUpdateData(userWord)
        // The image is loaded by the word's image URL and meaning id, with corners rounded to
        // card_corner_radius in pixels.
        imageLoader.setupOfflineImageMeaning(
            requireView().findViewById(R.id.image_art),
            userWord.imageUrl,
            userWord.meaningId,
            true,
            requireContext().pixelSizeOf(R.dimen.card_corner_radius),
            null
        )
        // The text view is bound with isQuizOrPuzzle set to true.
        wordTextViewHolder.bind(userWord, isQuizOrPuzzle = true)
    }

    /**
     * This makes KeyboardTrainingFragment set an English input hint locale on the answer field.
     */
    override fun isEngKeyboard(): Boolean = true
}
