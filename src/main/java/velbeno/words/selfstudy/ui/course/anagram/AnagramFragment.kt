/*
 * Shows an anagram exercise in which the user drags letters from an options list into a selection
 * list. Each change and the check press are passed to the presenter. The exercise payload arrives
 * as a fragment argument in onCreate, and the presenter answers through view callbacks with
 * letters, the prompt text, button state and a result balloon. The drag container is set up in
 * onViewCreated. On stop, the current letter indices are handed to the presenter so it can restore
 * them when the view attaches again.
 */
package velbeno.words.selfstudy.ui.course.anagram

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd
import velbeno.words.selfstudy.ui.course.base.BaseExercisesFragment
import velbeno.words.selfstudy.ui.widget.DragContainer
import velbeno.words.selfstudy.ui.widget.DragContainerData
import velbeno.words.selfstudy.ui.widget.OnAnswerUpdatedListener

class AnagramFragment(
        private val outParam: ((MechanicOutCmd)-> Unit)? = null,
): BaseExercisesFragment<AnagramView, AnagramPresenter>(),
        AnagramView, OnAnswerUpdatedListener {

    @InjectPresenter
    override lateinit var presenter: AnagramPresenter

    @ProvidePresenter
    fun providePresenter(): AnagramPresenter {
        // The presenter is built here so that an output callback supplied by the screen can be
        // assigned to its out before use; without one, out is left as is.
        return AnagramPresenter().also { presenter ->
            outParam?.let { presenter.out = it }
        }
    }


    lateinit var dragContainer: DragContainer
    override fun getLayoutId(): Int = R.layout.fragment_anagram_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments that hold no MechanicNavigationPayload are ignored, and the presenter then
        // gets no exercise data.
        arguments?.getParcelable<Parcelable>("ARG_EXERCISE_DATA")?.let {
            if (it is MechanicNavigationPayload) {
                presenter.setupWithPayload(it)
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        requireView().findViewById<TextView>(R.id.title).text = getTitle(R.string.self_study__anagram__title)
        dragContainer = view.findViewById(R.id.drag_container)
        dragContainer.init(
                selectionListId = R.id.top_list,
                optionsListId = R.id.bottom_list,
                overlayId = R.id.drag_overlay,
                dividersId = R.id.dividers_layout)
        // The fragment receives answer updates, and the presenter is passed to the container as a
        // second listener.
        dragContainer.setListeners(this, presenter)
        checkContinueButton()?.setBlueButtonListener(this)
        // The check button starts disabled and is enabled only after onAnswerUpdated reports a
        // non-empty answer.
        checkContinueButton()?.setDisabledCheck()
    }

    override fun onStop() {
        super.onStop()
        // The indices are kept in the presenter, which Moxy holds across view recreation, because
        // the drag container is lost with the view.
        presenter.saveSelected(dragContainer.getAnswer())
    }

    override fun restoreSelection(data: List<Int>) {
        dragContainer.restoreAnswer(data)
    }

    override fun onAnswerUpdated(answer: List<Int>){
        presenter.onAnswerUpdated(answer)
    }

    override fun onCheckClicked() {
        super.onCheckClicked()
        // The answer is read from the container at click time, not taken from the last
        // onAnswerUpdated, so the graded list is exactly what is on screen.
        presenter.onCheckClicked(dragContainer.getAnswer())
    }

    override fun updateData(data: HashMap<Int, String>) {
        // Clears the container before setting new data, so calling this again replaces the letters
        // instead of adding to them.
        dragContainer.clearAndSet(DragContainerData(data))
    }

    override fun setSentence(text: String) {
        if (context != null && isAdded){
            requireView().findViewById<TextView>(R.id.word_tap_image_translate_term).text = text
        }
    }

    override fun toggleCheckButton(enable: Boolean) {
        if (enable) {
            checkContinueButton()?.setEnabledCheck()
        } else checkContinueButton()?.setDisabledCheck()
    }

    override fun showBalloon(voiceOverText: String, text: String, correct: Boolean) {
        infoBalloon()?.updateBalloon(voiceOverText, text, correct)
    }
}
