/*
 * Shows a sentence and lets the learner build its translation by dragging items between two lists
 * in a DragContainer. Every answer change and the check action go to
 * SentenceTapSequenceTranslatePresenter. The presenter gets its payload from the fragment
 * arguments in onCreate, but the container is set up only in onViewCreated, so calls that touch
 * dragContainer need the view to exist. The answer, a list of Int, is handed to the presenter in
 * onStop and can be put back through restoreSelection.
 */
package velbeno.words.selfstudy.ui.course.sentence.tapsequence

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

class SentenceTapSequenceTranslateFragment(
        private val outParam: ((MechanicOutCmd) -> Unit)? = null
) :
        BaseExercisesFragment<SentenceTapSequenceTranslateView,
                SentenceTapSequenceTranslatePresenter>(),
        SentenceTapSequenceTranslateView,
        OnAnswerUpdatedListener {

    @InjectPresenter
    override lateinit var presenter: SentenceTapSequenceTranslatePresenter

    @ProvidePresenter
    fun providePresenter(): SentenceTapSequenceTranslatePresenter {
        // The out callback is attached only when one was passed to the constructor; with null,
        // setOut is never called.
        return SentenceTapSequenceTranslatePresenter().apply {
            outParam?.let {
                setOut(it)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sentence_tap_sequence_translate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.getParcelable<Parcelable>("ARG_EXERCISE_DATA") as? MechanicNavigationPayload
                )?.let {
                    // A missing argument, or one that is not a MechanicNavigationPayload, skips
                    // setupWithPayload.
                    presenter.setupWithPayload(it)
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.title).text = getTitle(R.string.self_study__sentence_print_translate__title)
        dragContainer = view.findViewById(R.id.drag_container)
        dragContainer.init(
                R.id.top_list,
                R.id.bottom_list,
                R.id.drag_overlay,
                R.id.dividers_layout)

        dragContainer.setListeners(this, presenter)
        checkContinueButton()?.setBlueButtonListener(this)
        // The check button starts disabled and is enabled only through toggleCheckButton(true).
        checkContinueButton()?.setDisabledCheck()
    }

    override fun onStop() {
        super.onStop()
        // Hands the current answer to the presenter, which under Moxy outlives the fragment's
        // view.
        presenter.saveSelected(dragContainer.getAnswer())
    }

    override fun restoreSelection(data: List<Int>) {
        dragContainer.restoreAnswer(data)
    }

    override fun onCheckClicked() {
        super.onCheckClicked()
        presenter.onCheckClicked(dragContainer.getAnswer())
    }

    /**
     * Set in onViewCreated; any call that reaches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dragContainer: DragContainer

    override fun updateData(data: HashMap<Int, String>) {
        dragContainer.clearAndSet(DragContainerData(data))
    }

    override fun setSentence(text: String) {
        // Skips calls while the fragment is not attached, where requireView could throw.
        if (context == null || !isAdded) return
        requireView().findViewById<TextView>(R.id.word_tap_image_translate_term).text = text
    }

    override fun toggleCheckButton(enable: Boolean) {
        if (enable) {
            checkContinueButton()?.setEnabledCheck()
        } else {
            checkContinueButton()?.setDisabledCheck()
        }
    }

    override fun showBalloon(voiceOverText: String, text: String, correct: Boolean) {
        infoBalloon()?.updateBalloon(voiceOverText, text, correct)
    }

    override fun onAnswerUpdated(answer: List<Int>) {
        presenter.onAnswerUpdated(answer)
    }
}
