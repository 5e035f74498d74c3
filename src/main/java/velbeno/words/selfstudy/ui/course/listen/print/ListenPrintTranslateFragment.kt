/*
 * Shows a listen-and-type exercise: a text-to-speech widget plays a phrase, the user types what
 * they heard, and the check button sends that text to the presenter. onCreate reads the payload
 * from the arguments under "ARG_EXERCISE_DATA" and hands it to the presenter, which then calls
 * setTTSText. After that the presenter drives the screen through the view methods at the end of
 * the class. The keyboard listener registered in onViewCreated has to be unregistered in
 * onDestroyView under the same id.
 */
package velbeno.words.selfstudy.ui.course.listen.print

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.TextView

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.attachWidget
import velbeno.words.core.data.model.LazyMutable
import velbeno.words.core.util.ui.viewShow
import velbeno.words.core.util.ui.keyboard.KeyboardManager
import velbeno.words.core.util.ui.textwatchers.AfterTextChangedWatcher
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd
import velbeno.words.selfstudy.di.SelfStudyExercisesComponent
import velbeno.words.selfstudy.ui.course.base.BaseExercisesFragment
import velbeno.words.selfstudy.ui.course.listen.widget.texttospeech.TextToSpeechWidget

class ListenPrintTranslateFragment(
        private val outParam: ((MechanicOutCmd) -> Unit)? = null
) : BaseExercisesFragment<ListenPrintTranslateView, ListenPrintTranslatePresenter>(), ListenPrintTranslateView {

    /**
     * The register and unregister calls must use this same id so the listener can be removed.
     */
    private val keyboardManagerId = "listen_print"

    private val minLinesCount = 2
    private val maxLinesCount = 5
    private val minLetterCount = 2

    /**
     * Built on first access with lifecycleActivity!!, so that first access has to happen while the
     * fragment is attached, as it does in onViewCreated.
     */
    private var keyboardManager: KeyboardManager? by LazyMutable {
        KeyboardManager(lifecycleActivity!!)
    }

    @InjectPresenter
    override lateinit var presenter: ListenPrintTranslatePresenter

    @ProvidePresenter
    fun providerPresenter(): ListenPrintTranslatePresenter {
        // Moxy calls this factory. The out callback is attached only when one was given, so a
        // fragment built with the default constructor argument sends no out commands.
        val presenter = ListenPrintTranslatePresenter(SelfStudyExercisesComponent.getInstance().provideSelfStudyPreferences())
        outParam?.let { presenter.setOut(it) }
        return presenter
    }

    override fun getLayoutId() = R.layout.fragment_listen_print_translate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a MechanicNavigationPayload is passed on. If the argument is missing or has another
        // type, the presenter gets no exercise and no phrase is spoken.
        val exData = arguments?.getParcelable<Parcelable?>("ARG_EXERCISE_DATA")
        if (exData is MechanicNavigationPayload) {
            presenter.setupWithPayload(exData)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextToSpeechWidget>(R.id.text_to_speech).attachWidget(mvpDelegate)

        // The button starts disabled and stays so until the answer has at least minLetterCount
        // characters after trimming.
        checkContinueButton()?.setDisabledCheck()

        requireView().findViewById<TextToSpeechWidget>(R.id.text_to_speech).initTextToSpeech()
        checkContinueButton()?.setBlueButtonListener(this)
        requireView().findViewById<TextView>(R.id.title).text = getTitle(R.string.self_study__listen_and_print_title)

        requireView().findViewById<EditText>(R.id.user_answer).addTextChangedListener(AfterTextChangedWatcher {
            // For example, " a " trims to length 1 and keeps the button disabled, while "ab"
            // enables it.
            if (it.trim().length >= minLetterCount) {
                checkContinueButton()?.enable()
            } else {
                checkContinueButton()?.disable()
            }
        })

        requireView().findViewById<TextView>(R.id.cannot_listen).setOnClickListener {
            // Returns early when the fragment is detached, because the calls below need a context
            // and a view.
            context ?: return@setOnClickListener
            if (isAdded) {
                presenter.disableAudioExercises()
                requireView().findViewById<EditText>(R.id.user_answer).viewShow(false)
                // The answer field is hidden at this point, so the button switches to continue and
                // the user can move on without typing.
                checkContinueButton()?.setEnabledContinue()
            }
        }
        // Shrink the answer field and hide the "cannot listen" link while the keyboard is shown
        keyboardManager?.register(keyboardManagerId) { showing ->
            requireView().findViewById<TextView>(R.id.cannot_listen).viewShow(!showing)
            requireView().findViewById<EditText>(R.id.user_answer).setLines(if (showing) minLinesCount else maxLinesCount)
        }
    }

    override fun onDestroyView() {
        // If the callback stayed registered, it could fire after the view is gone, and its
        // requireView calls would then throw.
        keyboardManager?.unregister(keyboardManagerId)
        keyboardManager = null
        super.onDestroyView()
    }

    override fun setTTSText(text: String) {
        requireView().findViewById<TextToSpeechWidget>(R.id.text_to_speech).setTextAndPlay(text)
    }

    override fun onCheckClicked() {
        super.onCheckClicked()
        // The raw text is sent as typed. Trimming and lowercasing happen in the presenter.
        presenter.onClickCheck(requireView().findViewById<EditText>(R.id.user_answer).text.toString())
    }

    /**
     * Locks the answer field and hides the cannot-listen link. The button state is left unchanged.
     */
    override fun disableInput() {
        requireView().findViewById<TextView>(R.id.cannot_listen).viewShow(false)
        requireView().findViewById<EditText>(R.id.user_answer).isEnabled = false
    }

    override fun showBalloon(voiceOverText: String, subtitle: String, isCorrect: Boolean) {
        infoBalloon()?.updateBalloon(voiceOverText, subtitle, isCorrect)
    }

    override fun showAudioDisabledBalloon(isVisible: Boolean) {
        if (isVisible)
            audioDisabledBalloon()?.show()
        else
            audioDisabledBalloon()?.hide()
    }
}
