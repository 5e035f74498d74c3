/*
 * Runs the listen-and-choose-an-image exercise: a text-to-speech widget plays a phrase and the
 * user picks the matching image from a list. The Moxy presenter is built by providerPresenter,
 * receives the navigation payload in onCreate, and drives the view through the
 * ListenTapImageTranslateView callbacks. The fragment reports taps back to toggle the check button
 * and sends the chosen answer on check. The selected image is handed to the presenter in onStop
 * and reapplied through restoreSelection.
 */
package velbeno.words.selfstudy.ui.course.listen.tapimage

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import kotlinx.android.synthetic.main.fragment_listen_tap_image_translate.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.attachWidget
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.core.util.ui.viewShow
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd
import velbeno.words.selfstudy.data.model.mechanics.OptionImage
import velbeno.words.selfstudy.di.SelfStudyExercisesComponent
import velbeno.words.selfstudy.ui.course.base.BaseExercisesFragment
import velbeno.words.selfstudy.ui.widget.OnImageTappedListener

/**
 * When given, outParam becomes the presenter's out handler; it is null when the fragment is
 * created without arguments.
 */
class ListenTapImageTranslateFragment(
    private val outParam: ((MechanicOutCmd) -> Unit)? = null
) : BaseExercisesFragment<ListenTapImageTranslateView, ListenTapImageTranslatePresenter>(),
        ListenTapImageTranslateView, OnImageTappedListener {

    @InjectPresenter
    override lateinit var presenter: ListenTapImageTranslatePresenter

    /**
     * Fetched from the shared component when the fragment is constructed, then passed to the image
     * list in onViewCreated.
     */
    private var imageLoader: ImageLoader = SelfStudyExercisesComponent.getInstance().provideImageLoader()

    /**
     * Moxy calls this only when it needs a new presenter, so setOut receives the callback of the
     * fragment instance that triggered creation.
     */
    @ProvidePresenter
    fun providerPresenter(): ListenTapImageTranslatePresenter {
        return ListenTapImageTranslatePresenter(
            SelfStudyExercisesComponent.getInstance().provideSelfStudyPreferences()
        ).apply {
            outParam?.let { setOut(it) }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_listen_tap_image_translate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Anything other than a MechanicNavigationPayload under ARG_EXERCISE_DATA, or missing
        // arguments, yields null, and the presenter then gets no setup call.
        val arg = when (val parcelable = arguments?.getParcelable<Parcelable>("ARG_EXERCISE_DATA")) {
            is MechanicNavigationPayload -> parcelable
            else -> null
        }
        arg?.let { presenter.setupWithPayload(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // attachWidget runs before initTextToSpeech. The check button starts disabled until an
        // image is tapped.
        text_to_speech.attachWidget(mvpDelegate)
        title.text = getTitle(R.string.self_study_title_listen_and_choose)
        checkContinueButton()?.setBlueButtonListener(this)
        checkContinueButton()?.setDisabledCheck()
        text_to_speech.initTextToSpeech()
        cannot_listen.setOnClickListener {
            // The guard ignores the click once the fragment is detached. After audio exercises are
            // disabled, the continue button is enabled without any answer.
            if (context != null && isAdded) {
                presenter.disableAudioExercises()
                checkContinueButton()?.setEnabledContinue()
            }
        }
        // The fragment passes itself as the OnImageTappedListener, so image taps reach
        // onImageTapped.
        list.init(
            imageLoader,
            this,
            presenter,
            presenter.needHideCaption()
        )
    }

    override fun onStop() {
        super.onStop()
        // Only a non-null selection is handed to the presenter.
        list.getSelectedItem()?.let {
            logDNormal(this, "saveRestore", "saving state: ${it.answer}")
            presenter.saveSelectedItem(it)
        }
    }

    override fun restoreSelection(item: OptionImage) {
        logDNormal(this, "saveRestore", "restore state: ${item.answer}")
        // isInteractable is passed along with the answer when the selection is reapplied.
        list.selectItem(item.answer, presenter.isInteractable())
    }

    override fun onImageTapped(isSelected: Boolean, item: OptionImage?) {
        if (isSelected)
            checkContinueButton()?.setEnabledCheck()
        else
            checkContinueButton()?.setDisabledCheck()
    }

    override fun onCheckClicked() {
        super.onCheckClicked()
        // With nothing selected, the presenter receives an empty string.
        presenter.onClickCheck(list.getSelectedItem()?.answer ?: "")
    }

    override fun setTTSText(text: String) {
        text_to_speech.setTextAndPlay(text)
    }

    override fun updateImages(data: List<OptionImage>) {
        list.update(data)
    }

    override fun showBalloon(voiceOverText: String, subtitle: String, isCorrect: Boolean) {
        infoBalloon()?.updateBalloon(voiceOverText, subtitle, isCorrect)
    }

    override fun disableInput() {
        super.disableInput()
        // Besides the base behaviour, the cannot-listen button is hidden.
        cannot_listen.viewShow(false)
    }

    override fun showAudioDisabledBalloon(isVisible: Boolean) {
        if (isVisible)
            audioDisabledBalloon()?.show()
        else
            audioDisabledBalloon()?.hide()
    }
}
