/*
 * Shows a listen-and-order exercise: a text-to-speech widget plays a phrase and a DragContainer
 * lets the learner arrange word tiles. onCreate reads the payload from the arguments and gives it
 * to the presenter, which sends words, phrase and results back through the view methods here. The
 * container's answer, a list of word indices, goes to the presenter on each change, on check and
 * on stop.
 */
package velbeno.words.selfstudy.ui.course.listen.tapsequence

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.attachWidget
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd
import velbeno.words.selfstudy.ui.course.base.BaseExercisesFragment
import velbeno.words.selfstudy.ui.course.listen.widget.texttospeech.TextToSpeechWidgetSmall
import velbeno.words.selfstudy.ui.widget.DragContainer
import velbeno.words.selfstudy.ui.widget.DragContainerData
import velbeno.words.selfstudy.ui.widget.OnAnswerUpdatedListener

/**
 * outParam has a default, so Kotlin also emits a no-argument constructor; a fragment built that
 * way hands no callback to a new presenter.
 */
class ListenTapSequenceTranslateFragment(
    private val outParam: ((MechanicOutCmd) -> Unit)? = null
) : BaseExercisesFragment<ListenTapSequenceTranslateView, ListenTapSequenceTranslatePresenter>(),
    ListenTapSequenceTranslateView,
    OnAnswerUpdatedListener {

    @InjectPresenter
    override lateinit var presenter: ListenTapSequenceTranslatePresenter

    @ProvidePresenter
    fun providePresenter() = ListenTapSequenceTranslatePresenter().apply {
        outParam?.let { setOut(it) }
    }

    override fun getLayoutId() = R.layout.fragment_listen_tap_sequence_translate

    /**
     * Assigned in onViewCreated; updateData, restoreSelection, onStop and onCheckClicked all read
     * it, so any of them running before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dragContainer: DragContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.getParcelable<Parcelable>("ARG_EXERCISE_DATA") as? MechanicNavigationPayload)
            ?.let {
                // The key must match the one the screen writes; a missing argument, or one that is
                // not a MechanicNavigationPayload, leaves the presenter without data.
                presenter.setupWithPayload(it)
            }
    }

    override fun onStop() {
        super.onStop()
        // The presenter outlives the view, so the order kept here can be replayed through
        // restoreSelection when a view attaches again.
        presenter.saveSelected(dragContainer.getAnswer())
    }

    override fun restoreSelection(data: List<Int>) {
        dragContainer.restoreAnswer(data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextToSpeechWidgetSmall>(R.id.text_to_speech)
            .attachWidget(mvpDelegate)
        requireView().findViewById<TextToSpeechWidgetSmall>(R.id.text_to_speech).initTextToSpeech()

        requireView().findViewById<TextView>(R.id.title)
            .setText(getTitle(R.string.self_study__listen_tap_sequence__title_listen_and_choose))

        dragContainer = view.findViewById(R.id.drag_container)
        dragContainer.init(R.id.top_list, R.id.bottom_list, R.id.drag_overlay, R.id.dividers_layout)
        dragContainer.setListeners(this, presenter)
        checkContinueButton()?.setBlueButtonListener(this)
        // Starts disabled; the presenter enables it through toggleCheckButton once onAnswerUpdated
        // reports a non-empty answer.
        checkContinueButton()?.setDisabledCheck()
    }

    override fun onCheckClicked() {
        super.onCheckClicked()
        presenter.onCheckClicked(dragContainer.getAnswer())
    }

    override fun updateData(data: HashMap<Int, String>) {
        dragContainer.clearAndSet(DragContainerData(data))
    }

    override fun setTTSText(text: String) {
        requireView().findViewById<TextToSpeechWidgetSmall>(R.id.text_to_speech)
            .setTextAndPlay(text)
    }

    override fun toggleCheckButton(enable: Boolean) {
        if (enable)
            checkContinueButton()?.setEnabledCheck()
        else
            checkContinueButton()?.setDisabledCheck()
    }

    override fun showBalloon(voiceOverText: String, subtitle: String, isCorrect: Boolean) {
        infoBalloon()?.updateBalloon(voiceOverText, subtitle, isCorrect)
    }

    override fun onAnswerUpdated(answer: List<Int>) {
        presenter.onAnswerUpdated(answer)
    }
}
