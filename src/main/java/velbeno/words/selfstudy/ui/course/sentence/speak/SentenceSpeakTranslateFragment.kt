/*
 * Hosts the speak-translate exercise, where the learner sees a sentence, answers by speech
 * recognition, then checks or continues. The Moxy presenter is built in providerPresenter from
 * injected preferences and optionally wired to an outward callback; onCreate hands it the
 * navigation payload from the arguments. onViewCreated binds the speech widget to the presenter,
 * sets up the check-continue button and the cannot-listen link, and requests the microphone
 * permission. The presenter then drives the screen through the view methods below.
 */
package velbeno.words.selfstudy.ui.course.sentence.speak

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import android.widget.Toast

import kotlinx.android.synthetic.main.fragment_sentence_speak_translate.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.DiInjectable
import velbeno.moxymvp.ui.attachWidget
import velbeno.words.core.util.PermissionChecker
import velbeno.words.core.util.ui.viewShow
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd
import velbeno.words.selfstudy.di.SelfStudyExercisesComponent
import velbeno.words.selfstudy.ui.course.base.BaseExercisesFragment
import velbeno.words.selfstudy.util.ext.applyDottedUnderlineEveryWord

class SentenceSpeakTranslateFragment(
    private val outParam: ((MechanicOutCmd) -> Unit)? = null
) : BaseExercisesFragment<SentenceSpeakTranslateView, SentenceSpeakTranslatePresenter>(),
    SentenceSpeakTranslateView, DiInjectable {

    @InjectPresenter
    override lateinit var presenter: SentenceSpeakTranslatePresenter

    private lateinit var permissionChecker: PermissionChecker

    /**
     * Called by the presenters binder when Moxy needs a new presenter; outParam is forwarded only
     * when given, otherwise the presenter's output is left unset here.
     */
    @ProvidePresenter
    fun providerPresenter(): SentenceSpeakTranslatePresenter {
        val instance = SentenceSpeakTranslatePresenter(
            SelfStudyExercisesComponent.getInstance().provideSelfStudyPreferences()
        )
        if (outParam != null) instance.setOut(outParam)
        return instance
    }

    override fun getLayoutId() = R.layout.fragment_sentence_speak_translate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or differently typed argument is ignored, leaving the presenter without a
        // payload.
        val data = arguments?.getParcelable<Parcelable>("ARG_EXERCISE_DATA")
        if (data is MechanicNavigationPayload) {
            presenter.setupWithPayload(data)
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // permissionChecker is lateinit and is read by checkPermissions at the end of
        // onViewCreated, so it must be set here in onAttach, which runs earlier.
        permissionChecker = PermissionChecker(activity, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The widget must be attached to this fragment's mvpDelegate before its moxyPresenter is
        // used; the callback then routes recognition results to this screen's presenter.
        speech_to_text.attachWidget(mvpDelegate)
        speech_to_text.moxyPresenter.setRecognitionCallback(presenter)

        // Check starts disabled and is enabled only in showRecognitionResult, after a phrase is
        // recognised.
        checkContinueButton()?.setDisabledCheck()
        checkContinueButton()?.setBlueButtonListener(this)

        // Skipping audio turns off the recogniser and enables continue directly, bypassing the
        // check step; taps after detaching are ignored by the guard.
        view.findViewById<TextView>(R.id.cannot_listen).setOnClickListener {
            if (context != null && isAdded) {
                presenter.disableAudioExercises()
                speech_to_text.isEnabled = false
                checkContinueButton()?.setEnabledContinue()
            }
        }
        checkPermissions()
    }

    override fun checkPermissions() {
        if (!permissionChecker.havePermission(Manifest.permission.RECORD_AUDIO)) {
            // nothing to do once the permission is granted
            permissionChecker.requestPermission(
                Runnable { },
                null,
                null,
                0,
                RECORD_AUDIO_PERMISSION,
                Manifest.permission.RECORD_AUDIO
            )
        }
    }

    override fun setSentence(text: String) {
        // applyDottedUnderlineEveryWord is given the context to build the spans, so calls while
        // detached are dropped.
        if (context != null && isAdded) {
            sentence.setText(
                text.applyDottedUnderlineEveryWord(context),
                TextView.BufferType.SPANNABLE
            )
        }
    }

    override fun showBalloon(voiceOverText: String, text: String, isCorrect: Boolean) {
        infoBalloon()?.updateBalloon(voiceOverText, text, isCorrect)
    }

    /**
     * Each recognised phrase is echoed in a toast, hides the hint and re-enables check, so a retry
     * can be checked again.
     */
    override fun showRecognitionResult(phrase: String) {
        Toast.makeText(context, phrase, Toast.LENGTH_LONG).show()
        handleRecognitionAttempt()
        checkContinueButton()?.setEnabledCheck()
    }

    override fun handleRecognitionAttempt() {
        stt_hint.viewShow(false)
    }

    override fun onCheckClicked() {
        super.onCheckClicked()
        presenter.onClickCheck()
    }

    /**
     * Base handling runs first, then the speech widget is disabled too so no further recognition
     * can change the answer.
     */
    override fun disableInput() {
        super.disableInput()
        speech_to_text.isEnabled = false
    }

    override fun showAudioDisabledBalloon(isVisible: Boolean) {
        if (isVisible) audioDisabledBalloon()?.show()
        else audioDisabledBalloon()?.hide()
    }

    override fun diInject() {
        SelfStudyExercisesComponent.getInstance().inject(this)
    }

    companion object {
        const val RECORD_AUDIO_PERMISSION = 23
    }
}
