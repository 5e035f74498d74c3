/*
 * Shows a listen-and-tap exercise: a text-to-speech widget plays a phrase, and a column of answer
 * buttons lets the learner pick a translation. The presenter is built with self-study preferences
 * and the optional outParam callback. It gets the exercise payload from the arguments in onCreate,
 * then drives the view through setTTSText, setButtons, showBalloon and the disable calls. Tapping
 * an answer or the cannot-listen link enables the continue button, and the link also hides the
 * answers and asks the presenter to block audio exercises.
 */
package velbeno.words.selfstudy.ui.course.listen.tap

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.attachWidget
import velbeno.uikit.widget.UIButton
import velbeno.words.core.util.ui.viewShow
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd
import velbeno.words.selfstudy.di.SelfStudyExercisesComponent
import velbeno.words.selfstudy.ui.course.base.BaseExercisesFragment
import velbeno.words.selfstudy.ui.course.listen.widget.texttospeech.TextToSpeechWidget

class ListenTapTranslateFragment(
    private val outParam: ( (MechanicOutCmd) -> Unit)? = null
) : BaseExercisesFragment<ListenTapTranslateView, ListenTapTranslatePresenter>(),
    ListenTapTranslateView {
    @Suppress("unused")
    @InjectPresenter
    override lateinit var presenter: ListenTapTranslatePresenter

    @Suppress("unused")
    @ProvidePresenter
    fun providerPresenter() : ListenTapTranslatePresenter {
        return ListenTapTranslatePresenter(
            SelfStudyExercisesComponent.getInstance().provideSelfStudyPreferences()
        ).also {
            // When outParam is null, which is the default, setOut is not called and the presenter
            // keeps whatever out it already has.
            outParam?.let { out -> it.setOut(out) }
        }
    }

    override fun getLayoutId() = R.layout.fragment_listen_tap_translate

    override fun onCreate(savedInstanceState: Bundle?) {
        // The payload is read only after super.onCreate, because the lateinit presenter is used
        // right away. A missing argument, or one of another type, is skipped and leaves the
        // presenter without exercise data. The key must match the one ListenTapTranslateScreen
        // writes.
        super.onCreate(savedInstanceState)

        (arguments?.getParcelable<Parcelable>("ARG_EXERCISE_DATA") as? MechanicNavigationPayload)?.also(
            presenter::setupWithPayload
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireView().findViewById(
            R.id.title
        ) as TextView).apply {
            text = getTitle(R.string.self_study__listen_and_tap_title)
        }
        requireView().findViewById<TextToSpeechWidget>(R.id.text_to_speech).attachWidget(mvpDelegate)
        // Both guards keep a click that arrives after the fragment is detached from touching the
        // presenter or the views.
        requireView().findViewById<TextView>(R.id.cannot_listen).setOnClickListener {
            context ?: return@setOnClickListener
            if (!isAdded) return@setOnClickListener
            presenter.disableAudioExercises()
            // INVISIBLE rather than GONE keeps the space the answers took, so the rest of the
            // layout does not shift.
            requireView().findViewById<LinearLayout>(R.id.button_container).visibility = View.INVISIBLE
            checkContinueButton()?.setEnabledContinue()
        }
        checkContinueButton()?.setBlueButtonListener(this)
        requireView().findViewById<TextToSpeechWidget>(R.id.text_to_speech).initTextToSpeech()
    }

    override fun setButtons(buttonNames: List<String>) {
        // Clearing first means a second call replaces the answers instead of adding to them.
        requireView().findViewById<LinearLayout>(R.id.button_container).removeAllViews()
        for (name in buttonNames) {
            val button = View.inflate(context, R.layout.view_exercise_choice_button, null) as UIButton
            button.text = name
            // Each listener captures its own name, so every button reports its own label. The
            // continue button is enabled before the presenter grades the answer.
            button.setOnClickListener(View.OnClickListener { view: View ->
                handleButtonClick()
                presenter.onButtonClick(name)
            })
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each button spans the
            // container.
            val layoutParams =
                LinearLayout.LayoutParams(-1, -2)
            layoutParams.topMargin =
                resources.getDimensionPixelSize(R.dimen.spacing_xsmall)
            layoutParams.bottomMargin =
                resources.getDimensionPixelSize(R.dimen.spacing_xsmall)
            requireView().findViewById<LinearLayout>(R.id.button_container).addView(button, layoutParams)
        }
    }

    override fun setTTSText(text: String) {
        requireView().findViewById<TextToSpeechWidget>(R.id.text_to_speech).setTextAndPlay(
            text
        )
    }

    private fun handleButtonClick() {
        checkContinueButton()?.setEnabledContinue()
    }

    override fun disableInput() {
        super.disableInput()
        // Once input ends, both the cannot-listen link and the answer buttons are hidden so
        // neither can be used again.
        requireView().findViewById<TextView>(R.id.cannot_listen).viewShow(false)
        requireView().findViewById<LinearLayout>(R.id.button_container).visibility = View.INVISIBLE
    }

    override fun showBalloon(voiceOverText: String, subtitle: String, isCorrect: Boolean) {
        infoBalloon()?.updateBalloon(voiceOverText, subtitle, isCorrect)
    }

    override fun showAudioDisabledBalloon(isVisible: Boolean) {
        if (isVisible) {
            audioDisabledBalloon()?.show()
        } else {
            audioDisabledBalloon()?.hide()
        }
    }
}
