/*
 * Shows a single-choice exercise with a word and a grid of images, where the check button is
 * enabled only while an image is selected. The exercise data arrives in the arguments bundle and
 * is handed to the presenter in onCreate, and the presenter pushes the word and images back
 * through updateData. On check, the selected image goes to the presenter, which answers with
 * showBalloon. In onStop the selection is kept in the presenter, and restoreSelection puts it back
 * when the view is attached again.
 */
package velbeno.words.selfstudy.ui.course.word.tapimage

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd
import velbeno.words.selfstudy.data.model.mechanics.OptionImage
import velbeno.words.selfstudy.di.SelfStudyExercisesComponent
import velbeno.words.selfstudy.ui.course.base.BaseExercisesFragment
import velbeno.words.selfstudy.ui.widget.OnImageTappedListener
import velbeno.words.selfstudy.ui.widget.TapImageContainerView

class WordTapImageTranslateFragment(private val outParam: ((MechanicOutCmd) -> Unit)? = null) :
    BaseExercisesFragment<WordTapImageTranslateView, WordTapImageTranslatePresenter>(),
    WordTapImageTranslateView, OnImageTappedListener {

    @InjectPresenter
    override lateinit var presenter: WordTapImageTranslatePresenter

    @ProvidePresenter
    fun providePresenter(): WordTapImageTranslatePresenter {
        val presenter = WordTapImageTranslatePresenter()
        // Only a non-null callback replaces the presenter's out, so a fragment built without one
        // leaves the presenter's own out in place.
        outParam?.let { presenter.out = it }
        return presenter
    }

    val imageLoader: ImageLoader = SelfStudyExercisesComponent.getInstance().provideImageLoader()

    override fun getLayoutId(): Int = R.layout.fragment_word_tap_image_translate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one WordTapImageTranslateScreen writes; any other Parcelable, or
        // none, leaves the presenter without exercise data.
        val payload = arguments?.getParcelable<Parcelable>("ARG_EXERCISE_DATA")

        if (payload is MechanicNavigationPayload) {
            presenter.setupWithPayload(payload)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.title).text =
            getTitle(R.string.self_study__word_and_tap_title)

        // The button starts disabled and onImageTapped switches it, so check can't be pressed
        // while nothing is selected.
        checkContinueButton()?.setBlueButtonListener(this)
        checkContinueButton()?.setDisabledCheck()

        view.findViewById<TapImageContainerView>(R.id.list).init(
            imageLoader,
            this,
            presenter,
            false
        )

    }

    override fun onImageTapped(selected: Boolean, item: OptionImage?) {
        if (selected)
            checkContinueButton()?.enable() else checkContinueButton()?.disable()
    }


    override fun onCheckClicked() {
        super.onCheckClicked()
        // This may be null, and the presenter then scores the answer as wrong.
        val selectedElement = requireView().findViewById<TapImageContainerView>(R.id.list).getSelectedItem()
        presenter.onCheckClicked(selectedElement)
    }


    override fun onStop() {
        super.onStop()
        // Saving here lets the selection outlive the view in the presenter. When no image is
        // selected nothing is saved, and any earlier saved item stays.
        requireView().findViewById<TapImageContainerView>(R.id.list).getSelectedItem()
            ?.let {
                logDNormal(this, "saveRestore", "saving state: ${it.answer}")
                presenter.saveSelectedItem(it)
            }
    }

    override fun restoreSelection(item: OptionImage) {
        logDNormal(this, "saveRestore", "restore state: ${item.answer}")
        // Finds the item by its answer text and tells the container whether the exercise is still
        // interactable.
        requireView().findViewById<TapImageContainerView>(R.id.list)
            .selectItem(item.answer, presenter.isInteractable())
    }

    override fun showBalloon(voiceOverText: String, text: String, isCorrect: Boolean) {
        infoBalloon()?.updateBalloon(voiceOverText, text, isCorrect)
    }

    override fun updateData(word: String, images: List<OptionImage>) {
        // Replaces the shown images and word; the presenter supplies an empty word for a missing
        // one and drops null images.
        requireView().findViewById<TapImageContainerView>(R.id.list).update(images)

        requireView().findViewById<TextView>(R.id.word_tap_image_translate_term).apply {
            text = word
        }
    }
}
