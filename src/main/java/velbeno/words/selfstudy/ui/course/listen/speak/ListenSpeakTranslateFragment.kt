/*
 * Hosts a listen-and-speak exercise: a text-to-speech widget plays the prompt, a speech-to-text
 * widget captures the learner's spoken answer, and the presenter receives both the recognition
 * results and the check click. The presenter is built with self-study preferences and, when given,
 * an output callback, then configured in onCreate from the parcelled exercise arguments.
 * onViewCreated wires the widgets and button, and requests microphone permission. The presenter
 * answers through the view methods that set the spoken text, balloons and input state.
 */
package velbeno.words.selfstudy.ui.course.listen.speak

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import android.widget.Toast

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
import velbeno.words.selfstudy.ui.course.listen.widget.speechtotext.SpeechToTextWidget
import velbeno.words.selfstudy.ui.course.listen.widget.texttospeech.TextToSpeechWidgetInverse

/**
 * outParam is handed to the presenter through setOut only when non-null.
 */
class ListenSpeakTranslateFragment(private val outParam: ((MechanicOutCmd) -> Unit)? = null) :
        BaseExercisesFragment<ListenSpeakTranslateView, ListenSpeakTranslatePresenter>(), ListenSpeakTranslateView, DiInjectable {

    /**
     * Created in onAttach, which runs before onViewCreated calls checkPermissions, so it is
     * initialized by then.
     */
    private lateinit var permissionChecker: PermissionChecker

    override fun getLayoutId() = R.layout.fragment_listen_speak_translate

    @InjectPresenter
    override lateinit var presenter: ListenSpeakTranslatePresenter

    @ProvidePresenter
    fun providerPresenter(): ListenSpeakTranslatePresenter {
        // Moxy calls this provider when it needs a presenter instead of constructing one itself.
        val presenter = ListenSpeakTranslatePresenter(SelfStudyExercisesComponent.getInstance().provideSelfStudyPreferences())
        outParam?.let {
            presenter.setOut(it)
        }
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both widgets join this fragment's mvpDelegate before the speech widget's moxyPresenter
        // is used below.
        requireView().findViewById<SpeechToTextWidget>(R.id.speech_to_text).attachWidget(mvpDelegate)
        requireView().findViewById<TextToSpeechWidgetInverse>(R.id.text_to_speech).attachWidget(mvpDelegate)

        // Recognition results go to this screen's presenter, which implements RecognitionCallback.
        requireView().findViewById<SpeechToTextWidget>(R.id.speech_to_text).moxyPresenter
                .setRecognitionCallback(presenter)

        // Check stays disabled until showRecognitionResult enables it after a recognition result
        // arrives.
        checkContinueButton()?.setDisabledCheck()
        checkContinueButton()?.setBlueButtonListener(this)

        requireView().findViewById<TextView>(R.id.title).text = getTitle(R.string.self_study__listen_and_speak_title)
        // Lets the learner skip speaking: audio exercises are turned off, the microphone widget is
        // disabled and continue is enabled. The context and isAdded test stops this running once
        // the fragment has been detached.
        requireView().findViewById<TextView>(R.id.cannot_listen).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                if (context != null && isAdded) {
                    presenter.disableAudioExercises()
                    requireView().findViewById<SpeechToTextWidget>(R.id.speech_to_text).isEnabled = false
                    checkContinueButton()?.setEnabledContinue()
                }
            }
        })

        requireView().findViewById<TextToSpeechWidgetInverse>(R.id.text_to_speech).initTextToSpeech()

        checkPermissions()
    }

    override fun checkPermissions() {
        // Asks only when RECORD_AUDIO is missing; the grant Runnable is empty, so nothing further
        // happens here after a grant.
        if (!permissionChecker.havePermission(Manifest.permission.RECORD_AUDIO)) {
            permissionChecker.requestPermission(Runnable {

            }, null, null, 0,
                    23, Manifest.permission.RECORD_AUDIO)
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        permissionChecker = PermissionChecker(activity, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, or with a value that is not a MechanicNavigationPayload, the
        // presenter is left without setup.
        val payload = if (arguments != null) arguments?.getParcelable<Parcelable>("ARG_EXERCISE_DATA") else null
        if (payload is MechanicNavigationPayload) presenter.setupWithPayload(payload)
    }

    override fun setTTSText(text: String) {
        // Sets the text and plays it immediately.
        requireView().findViewById<TextToSpeechWidgetInverse>(R.id.text_to_speech).setTextAndPlay(text)
    }

    override fun showBalloon(voiceOverText: String, subtitle: String, isCorrect: Boolean) {
        // If infoBalloon returns null, nothing is shown.
        with(infoBalloon()) {
            this?.updateBalloon(voiceOverText, subtitle, isCorrect)
        }
    }

    override fun showAudioDisabledBalloon(isVisible: Boolean) {
        if (isVisible) audioDisabledBalloon()?.show()
        else audioDisabledBalloon()?.hide()
    }

    /**
     * Shows the recognized phrase, switches the page to its after-attempt state and enables check.
     */
    override fun showRecognitionResult(phrase: String) {
        Toast.makeText(context, phrase, Toast.LENGTH_LONG).show()
        handleRecognitionAttempt()
        checkContinueButton()?.setEnabledCheck()
    }

    override fun handleRecognitionAttempt() {
        // After the first attempt, the skip link text changes and the speaking hint is hidden.
        requireView().findViewById<TextView>(R.id.cannot_listen).text = getText(R.string.self_study__cannot_speak_now)
        requireView().findViewById<TextView>(R.id.stt_hint).viewShow(false)
    }

    override fun disableInput() {
        // Hides the skip link and disables the microphone so no further answers can be given.
        requireView().findViewById<TextView>(R.id.cannot_listen).viewShow(false)
        requireView().findViewById<SpeechToTextWidget>(R.id.speech_to_text).isEnabled = false
    }

    override fun onCheckClicked() {
        // The base handling runs before the presenter evaluates the answer.
        super.onCheckClicked()
        presenter.onClickCheck()
    }

    override fun diInject() {
        SelfStudyExercisesComponent.getInstance().inject(this)
    }
}
