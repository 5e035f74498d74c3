/*
 * A typing exercise with an image prompt. TypeFastViewHolder checks what is typed and reports back
 * through the callbacks wired in onTrainingViewCreated: a right answer, a final wrong answer, or a
 * single wrong attempt. The answer callbacks notify the presenter, build a result fragment through
 * answerProvider and pass it to trainingInterfaceListener, while a wrong attempt only gets brief
 * feedback in the input. onUpdateData binds the holders created in onTrainingViewCreated, so it
 * must run after that method. onResume sets up the shared toolbar before calling the base class.
 */
package velbeno.words.training.ui.mechanics

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import javax.inject.Inject

import velbeno.uikit.ext.pixelSizeOf
import velbeno.uikit.widget.toolbar.DEFAULT_ELEVATION_DP
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.uikit.widget.toolbar.auto_elevation.AutoElevationBuilder
import velbeno.words.core.util.image.TrainingImageResourceLoader
import velbeno.words.training.R
import velbeno.words.training.ui.mechanics.common.MechanicsConfig
import velbeno.words.training.ui.mechanics.widget.TypeFastViewHolder
import velbeno.words.training.ui.mechanics.widget.WordTextViewHolder
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.UserWordLocal

class TypeAFastTrainingFragment : TypeTrainingFragment() {

    @Inject
    lateinit var imageLoader: TrainingImageResourceLoader

    override fun getTrainingLayout(): Int = R.layout.fragment_training_type_a_fast

    /**
     * Both holders are assigned only in onTrainingViewCreated; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var typeFastViewHolder: TypeFastViewHolder
    private lateinit var wordTextViewHolder: WordTextViewHolder

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onTrainingViewCreated(view, savedInstanceState)

        // Keep the word text in sight whenever the content is laid out again
        requireView().findViewById<NestedScrollView>(R.id.scrollable_content)
            .addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                val scrollView = requireView().findViewById<NestedScrollView>(R.id.scrollable_content)
                // Views are looked up again on each layout pass rather than captured, so the
                // listener always uses the fragment's current view.
                val wordText = requireView().findViewById<TextView>(R.id.text_word)

                // wordText.bottom is in its parent's coordinates, and NestedScrollView clamps the
                // offset to its scroll range, so short content does not move.
                scrollView.scrollTo(0, wordText.bottom)
            }

        typeFastViewHolder = TypeFastViewHolder(
            wordEditText = wordEditText,
            setAnswerIsRight = { answer ->
                presenter.makeAnswerRight(answer)
                val fragment = answerProvider.createRightAnswerFragment(presenter.meaningId)
                trainingInterfaceListener.showResultFragment(fragment)
            },
            setAnswerIsWrong = { answer, wrongFill ->
                if (wrongFill) {
                    presenter.makeAnswerWrong(answer)
                    // realAnswerEmpty reflects whether the user's input was empty, and the same
                    // input is passed on so the result screen can show it.
                    val fragment = answerProvider.createWrongAnswerFragment(
                        meaningId = presenter.meaningId,
                        realAnswerEmpty = answer.isEmpty(),
                        userInput = answer
                    )
                    trainingInterfaceListener.showResultFragment(fragment)
                } else {
                    showAttemptIsWrong(answer)
                }
            }
        )
        wordTextViewHolder = WordTextViewHolder(view.findViewById(R.id.text_word))
    }

    override fun isEngKeyboard(): Boolean {
        return true
    }

    override fun onUpdateData(userWord: UserWordLocal) {
        super.onUpdateData(userWord)

        val signView: ImageView = requireView().findViewById(R.id.image_art)
        imageLoader.setupOfflineImageMeaning(
            signView,
            userWord.imageUrl,
            userWord.meaningId,
            true,
            requireContext().pixelSizeOf(R.dimen.card_corner_radius),
            null
        )

        typeFastViewHolder.bind(userWord)
        // The cast throws ClassCastException if the given UserWordLocal is not also a MeaningWord.
        wordTextViewHolder.bind(userWord as MeaningWord, isQuizOrPuzzle = true)
    }

    // Flags the wrong letter, then removes it after a short delay
    private fun showAttemptIsWrong(answer: String) {
        wordEditText.setTextColor(ContextCompat.getColor(requireContext(), R.color.uikit__text_negative_link))
        audioController.playSound(MechanicsConfig.WRONG_ANSWER_SOUND)
        // The reset runs 500 ms later, and context?.let skips it if the fragment has been detached
        // by then.
        wordEditText.postDelayed({
            context?.let {
                wordEditText.setTextColor(ContextCompat.getColor(it, R.color.uikit__text_primary))
                // Only the last character is removed, so "catz" becomes "cat" and an empty answer
                // stays empty.
                wordEditText.setText(answer.dropLast(1))
                // This moves the cursor to the end, so typing continues after the remaining text.
                wordEditText.setSelection(wordEditText.length())
            }
        }, 500)
    }

    override fun onResume() {
        ToolbarHolder.ActivityHolder(requireActivity()).apply {
            val toolbar = findToolbar(ToolbarConfig.DEFAULT_TOOLBAR_ID)
            if (toolbar != null) {
                // A config stored in the toolbar's tag is reused, and otherwise a new one is built
                // for this holder.
                val config = (toolbar.tag as? ToolbarConfig ?: ToolbarConfig(this)).apply {
                    hideBackButton()
                    autoElevate(
                        scrollViewId = requireView().findViewById<NestedScrollView>(R.id.scrollable_content).id,
                        initialElevation = if (AutoElevationBuilder.takeCurrentScrollState(
                                requireView().findViewById<NestedScrollView>(R.id.scrollable_content)
                            )) DEFAULT_ELEVATION_DP else 0
                    )
                }
                VelbeNoToolbar(config).apply()
            } else {
                VelbeNoToolbar(ToolbarConfig(this))
            }
        }

        // The base onResume runs only after the toolbar configuration above.
        super.onResume()
    }
}
