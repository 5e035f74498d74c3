/*
 * Holds one image-choice exercise. It takes the exercise from the navigation payload, sends its
 * word and images to the view, scores the chosen image on check and reports the result through
 * out. It also keeps the last selected image so that it is replayed on each attach.
 */
package velbeno.words.selfstudy.ui.course.word.tapimage

import moxy.InjectViewState

import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicResultCmd
import velbeno.words.selfstudy.data.model.mechanics.OptionImage
import velbeno.words.selfstudy.data.model.mechanics.WordTapImageTranslate
import velbeno.words.selfstudy.ui.course.base.BaseExercisePresenter
import velbeno.words.selfstudy.util.ext.findFirstLatinString

@InjectViewState
class WordTapImageTranslatePresenter
    : BaseExercisePresenter<WordTapImageTranslateView>() {
    private var wordTapImageTranslate: WordTapImageTranslate? = null

    // The fragment sets this in onStop, and nothing here clears it, so every later attach restores
    // the same item.
    private var savedSelection: OptionImage? = null

    override val titleFromModel: String?
        get() = wordTapImageTranslate?.title

    override fun setupWithPayload(pl: MechanicNavigationPayload) {
        super.setupWithPayload(pl)
        (payload?.data as? WordTapImageTranslate)?.let { mechanic ->
            wordTapImageTranslate = mechanic
            // A payload whose data isn't a WordTapImageTranslate leaves the model null and sends
            // nothing to the view.
            viewState.updateData(
                mechanic.word ?: "",
                mechanic.optionImages?.filterNotNull() ?: emptyList()
            )
        }
    }

    override fun attachView(view: WordTapImageTranslateView) {
        super.attachView(view)
        savedSelection?.let {
            viewState.restoreSelection(it)
        }
    }

    fun onCheckClicked(chosenOptionImage: OptionImage?) {
        // No selection, or an option whose isCorrect is null, both count as wrong.
        val isCorrect = chosenOptionImage?.isCorrect ?: false
        val rightTranslation =
            wordTapImageTranslate?.optionImages?.filterNotNull()?.firstOrNull { it.isCorrect == true }
                ?.answer

        onCheckFinished(isCorrect)

        // The right translation is tried before the word. When no option is marked correct, the
        // list holds null and then the word.
        val textToSpeech =
            listOf(rightTranslation, wordTapImageTranslate?.word ?: "").findFirstLatinString()
        // This is sent after onCheckFinished, so it carries result as that call leaves it.
        out(MechanicResultCmd(result))
        viewState.showBalloon(
            textToSpeech,
            rightTranslation ?: "",
            isCorrect
        )
    }

    fun saveSelectedItem(item: OptionImage) {
        savedSelection = item
    }

}
