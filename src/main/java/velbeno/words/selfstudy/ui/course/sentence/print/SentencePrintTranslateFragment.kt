/*
 * Shows one sentence-translation exercise in which the user types a translation of the shown
 * sentence. On creation the fragment reads the payload from its arguments and hands it to the
 * presenter, and the presenter responds through setSentence. The check button stays disabled until
 * the trimmed answer has enough letters. A check click forwards the typed text to the presenter,
 * which responds through showBalloon. A keyboard manager registered under one id resizes the
 * answer field while the view lives, and is unregistered and cleared in onDestroyView.
 */
package velbeno.words.selfstudy.ui.course.sentence.print

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.TextView

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.words.core.data.model.LazyMutable
import velbeno.words.core.util.ui.keyboard.KeyboardManager
import velbeno.words.core.util.ui.textwatchers.AfterTextChangedWatcher
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd
import velbeno.words.selfstudy.ui.course.base.BaseExercisesFragment

/**
 * outParam is optional; it reaches the presenter only through providePresenter.
 */
class SentencePrintTranslateFragment(
        private val outParam: ((MechanicOutCmd) -> Unit)? = null
) : BaseExercisesFragment<SentencePrintTranslateView, SentencePrintTranslatePresenter>(), SentencePrintTranslateView {

    @InjectPresenter
    override lateinit var presenter: SentencePrintTranslatePresenter

    @ProvidePresenter
    fun providePresenter(): SentencePrintTranslatePresenter {
        // When outParam is null, setOut is skipped.
        return SentencePrintTranslatePresenter().apply {
            outParam?.let { setOut(it) }
        }
    }

    private val keyboardManagerId = "sentence_print"

    override fun getLayoutId() = R.layout.fragment_sentence_print_translate

    /**
     * The manager is built on first read with lifecycleActivity!!, so that first read must happen
     * while the fragment has an activity.
     */
    private var keyboardManager: KeyboardManager? by LazyMutable<KeyboardManager?> { KeyboardManager(lifecycleActivity!!) }

    /**
     * The field shrinks to the minimum while the keyboard is shown and grows to the maximum when
     * it is hidden.
     */
    private val minLinesCount = 2
    private val maxLinesCount = 5
    /**
     * For example, " a " trims to one letter and keeps the button disabled, while "ab" enables it.
     */
    private val minLetterCount = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments, a missing key or a non-payload Parcelable all end setup here, leaving
        // the presenter without exercise data.
        val message = arguments?.getParcelable<Parcelable?>("ARG_EXERCISE_DATA") ?: return
        if (message !is MechanicNavigationPayload) return
        presenter.setupWithPayload(message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button starts disabled so that an empty answer cannot be checked before the watcher
        // has run.
        checkContinueButton()?.setDisabledCheck()
        checkContinueButton()?.setBlueButtonListener(this)
        view.findViewById<TextView>(R.id.title)
                .text = getTitle(R.string.self_study__sentence_print_translate__title)
        view.findViewById<EditText>(R.id.user_answer)
                .addTextChangedListener(AfterTextChangedWatcher { userAnswerText ->
                    if (userAnswerText.trim().length >= minLetterCount) {
                        checkContinueButton()?.enable()
                    } else {
                        checkContinueButton()?.disable()
                    }
                })

        // The same id is passed to unregister in onDestroyView, so the callback that holds this
        // view does not outlive it.
        keyboardManager?.register(keyboardManagerId) { show ->
            view.findViewById<EditText>(R.id.user_answer)
                    .setLines(if (show) minLinesCount else maxLinesCount)
        }
    }

    override fun setSentence(text: String) {
        // Returns without updating when the fragment is not attached.
        if (context == null || !isAdded) return
        requireView().findViewById<TextView>(R.id.sentence)
                .text = text

    }

    override fun onDestroyView() {
        // Unregistering comes before clearing the reference, because the id can only be released
        // through the manager.
        keyboardManager?.unregister(keyboardManagerId)
        keyboardManager = null
        super.onDestroyView()
    }

    override fun showBalloon(voiceOverText: String, text: String, isCorrect: Boolean) {
        infoBalloon()?.updateBalloon(voiceOverText, text, isCorrect)
    }

    override fun onCheckClicked() {
        super.onCheckClicked()
        // The raw text is passed on; trimming and case folding happen in the presenter.
        presenter.onClickCheck(requireView().findViewById<EditText>(R.id.user_answer).text.toString())
    }

    override fun disableInput() {
        super.disableInput()
        // The answer field is locked in addition to whatever the base class disables.
        requireView().findViewById<EditText>(R.id.user_answer)
                .isEnabled = false
    }
}
