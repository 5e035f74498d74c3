/*
 * Runs a translation exercise: the learner sees a term, and sometimes an image, and types its
 * translation. In onCreate the payload is read from the arguments and passed to the presenter,
 * which sends back updateData to fill in the term and image. Each edit re-checks the typed text,
 * and the check button is enabled only once the trimmed text has at least two characters. Pressing
 * check passes the text to the presenter, which judges it and answers through showBalloon. While
 * the soft keyboard is open, a keyboard listener hides the image, and it is unregistered in
 * onDestroyView.
 */
package velbeno.words.selfstudy.ui.course.word.printtranslate

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import kotlinx.android.synthetic.main.fragment_word_print_translate.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.words.core.data.model.LazyMutable
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.keyboard.KeyboardManager
import velbeno.words.core.util.ui.keyboard.KeyboardUtils
import velbeno.words.core.util.ui.viewShow
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicOutCmd
import velbeno.words.selfstudy.data.model.mechanics.Image
import velbeno.words.selfstudy.di.SelfStudyExercisesComponent
import velbeno.words.selfstudy.ui.course.base.BaseExercisesFragment

/**
 * When outParam is set, providePresenter hands it to the presenter so that check results can leave
 * the exercise. A fragment built without it sends nothing out.
 */
class WordPrintTranslateFragment(
    private val outParam: ((MechanicOutCmd) -> Unit)? = null
) : BaseExercisesFragment<WordPrintTranslateView, WordPrintTranslatePresenter>(),
    WordPrintTranslateView {

    override fun getLayoutId(): Int = R.layout.fragment_word_print_translate
    val imageLoader: ImageLoader = SelfStudyExercisesComponent.getInstance().provideImageLoader()
    /**
     * The block builds a KeyboardManager from lifecycleActivity, and the !! throws if the fragment
     * has no activity when the manager is first needed.
     */
    private var keyboardManager: KeyboardManager? by LazyMutable {
        KeyboardManager(lifecycleActivity!!)
    }

    @InjectPresenter
    override lateinit var presenter: WordPrintTranslatePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This key must match the one WordPrintTranslateScreen writes. If the payload is missing
        // or of another type, the presenter is never set up, so no term is shown and no answer
        // list is loaded.
        val data = arguments?.getParcelable<Parcelable?>("ARG_EXERCISE_DATA")
        if (data is MechanicNavigationPayload) {
            presenter.setupWithPayload(data)
        }
    }

    @ProvidePresenter
    fun providePresenter(): WordPrintTranslatePresenter {
        val presenter = WordPrintTranslatePresenter()
        // Binds setOut on this particular presenter instance, and only when a callback was
        // supplied.
        outParam?.let(presenter::setOut)
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button starts in its disabled check state until the answer reaches the length
        // threshold.
        checkContinueButton()?.setBlueButtonListener(this)
        checkContinueButton()?.setDisabledCheck()
        title.text = getTitle(R.string.self_study__word_print_translate__title)

        // Tapping anywhere outside the field dismisses the keyboard.
        view.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
        }

        // Re-evaluates after every edit. For example, "a " trims to one character and disables the
        // button, while "ab" enables it.
        print_translate_edit_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                onAnswerUpdated()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Runs the same two-character test on key events. Returning false leaves the event
        // unconsumed, so the field still receives the key.
        print_translate_edit_text.setOnKeyListener { v, keyCode, event ->
            val string = print_translate_edit_text.text.toString()
            if (string.trim().length >= 2) {
                checkContinueButton()?.enable()
            } else {
                checkContinueButton()?.setDisabledCheck()
            }

            false
        }

        // hide the image while the keyboard is shown
        keyboardManager?.register(KEYBOARD_KEY) { visible ->
            imageV.viewShow(!visible)
        }
    }

    override fun onStop() {
        super.onStop()
        // Dismisses the keyboard when the screen stops, so it does not stay open over whatever
        // comes next.
        KeyboardUtils.hideKeyboard(this)
    }

    override fun onDestroyView() {
        // Unregisters with the same KEYBOARD_KEY used in onViewCreated, before the manager
        // reference is dropped.
        keyboardManager?.unregister(KEYBOARD_KEY)
        keyboardManager = null
        super.onDestroyView()
    }

    private fun loadImage(image: Image, context: Context) {
        val corners = context.resources.getDimensionPixelSize(R.dimen.self_study__images_corner_radius)

        // A null url is passed on as an empty string. If loading fails, the image view is hidden
        // so no blank frame is left.
        imageLoader.showPossiblyCachedImage(
            imageView = imageV, uri = image.url ?: "", makeGray = false,
            alpha = 1f, loadSuccess = {}, loadFail = {
                imageV.visibility = View.GONE
            })
    }

    override fun onCheckClicked() {

        // The base handling runs first, then the presenter judges the answer, and only after that
        // does the button switch to its continue state.
        super.onCheckClicked()

        val answer = print_translate_edit_text.text

        // The Editable is passed through unchanged, and the presenter does its own trimming and
        // lowercasing.
        presenter.onCheckClicked(answer)

        KeyboardUtils.hideKeyboard(this)
        checkContinueButton()?.setEnabledContinue()
    }

    override fun onNextClicked() {
        KeyboardUtils.hideKeyboard(this)
        super.onNextClicked()
    }

    override fun disableInput() {
        super.disableInput()
        // Besides the base handling, the text field is locked so the answer cannot change after
        // checking.
        print_translate_edit_text.isEnabled = false
    }

    override fun showBalloon(voiceOverText: String, text: String, isCorrect: Boolean) {
        // If infoBalloon() returns null, the result is not shown.
        infoBalloon()?.updateBalloon(voiceOverText, text, isCorrect)
    }

    override fun updateData(term: String, imageUrl: Image?) {
        word_print_translate_term.text = term
        // The image is shown only when the presenter supplies one and the fragment still has a
        // context. Otherwise it is hidden.
        if (imageUrl != null && context != null) {
            imageV.viewShow(true)
            loadImage(imageUrl, context!!)
        } else imageV.viewShow(false)

    }

    /**
     * return flag can user make answer or not
     */
    private fun onAnswerUpdated(): Boolean {
        // The threshold is two characters after trimming, so spaces alone never enable checking.
        val string = print_translate_edit_text.text.toString()
        if (string.trim().length >= 2) {
            checkContinueButton()?.setEnabledCheck()
            return true
        }
        checkContinueButton()?.setDisabledCheck()
        return false
    }
}

/**
 * Identifies this fragment's listener to KeyboardManager for both register and unregister.
 */
private const val KEYBOARD_KEY = "word_print"
