/*
 * Drives an inline answer field that opens a larger external input view in the hosting fragment
 * when tapped or given focus, and keeps text in step between the two. The external view is created
 * in onFirstAttach and cleared in onDestroy, so members that reach it through the non-null getter
 * assume they run between those calls. attachView wires the inline field's click to
 * openExternalInput and saves the last input mode and the dialog choice through the use case;
 * openExternalInput reads them back to pick the dialog, voice or text layout. Answer status, state
 * updates and errors go to the shared input delegate. setCorrectness, the enter and voice
 * listeners and releaseFocus close the external view and copy its text back.
 */
package velbeno.words.selfstudy_practice.ui.render.tags.bottom_input

import android.graphics.Rect
import android.view.View

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.velbeno.vimbox_hw.domain.bus.cache.VimBusPresenter
import com.velbeno.vimbox_hw.domain.bus.domain.ExerciseState
import com.velbeno.vimbox_hw.ui.renderer.ExerciseContentHolder
import com.velbeno.vimbox_hw.ui.renderer.FocusableExercise
import com.velbeno.vimbox_hw.ui.renderer.blocks.input.InputPresenterDelegate
import com.velbeno.vimbox_hw.ui.renderer.blocks.input.InputViewAdapter
import com.velbeno.vimbox_hw.ui.renderer.processors.CurrentStateProcessor
import com.velbeno.vimbox_hw.ui.renderer.vm.VInput
import com.velbeno.vimbox_hw.ui.widget.VimView

import javax.inject.Inject

import velbeno.words.core.util.ext.cast
import velbeno.words.selfstudy_practice.domain.usecases.SelfStudyExternalInputUseCase
import velbeno.words.selfstudy_practice.ui.render.tags.edit_text_input.SelfStudyVimEmbedInputView

class SelfStudyExternalInputPresenter @Inject constructor(
    private val inputDelegate: InputPresenterDelegate,
    private val useCase: SelfStudyExternalInputUseCase
)
    : VimBusPresenter<SelfStudyVimEmbedInputView, VInput>(), FocusableExercise, CurrentStateProcessor by inputDelegate,
    InputViewAdapter {

    /**
     * Created in onFirstAttach and cleared in onDestroy; externalInput throws outside that window.
     */
    private var _externalInput: SelfStudyExternalInputView? = null
    private val externalInput: SelfStudyExternalInputView
        get() = _externalInput!!

    private val embedInput: SelfStudyVimEmbedInputView
        get() = view!!

    private val externalInputContainer: SelfStudyExternalInputContainer
        get() = fragment!!.cast<SelfStudyExternalInputContainer>()

    /**
     * Reads and writes go to whichever view is showing: the external one while it is attached to a
     * window, otherwise the inline field.
     */
    override var text: String?
        get() {
            return if (externalInput.isAttachedToWindow) externalInput.text else embedInput.text
        }
        set(value) {
            if (externalInput.isAttachedToWindow) {
                externalInput.text = value
            } else {
                embedInput.text = value
            }
        }

    override var placeholder: String
        get() = embedInput.placeholder ?: ""
        set(value) {
            embedInput.placeholder = value
        }

    /**
     * Set when the external input is opened; nothing here resets it.
     */
    private var _edited = false

    /**
     * When false, an enter or voice submission also closes the external input and releases focus.
     */
    override var hasAnswer: Boolean = true
    override val edited: Boolean
        get() = _edited

    private val vimView
        get() = embedInput.parent?.cast<VimView>()

    private val exerciseContentHolder
        get() = fragment as? ExerciseContentHolder

    override fun setCorrectness(correct: Boolean?) {
        embedInput.setCorrectness(correct)
        externalInput.setCorrectness(correct)
        // A correct answer while the inline field is focused ends editing: focus is released and
        // the external view is closed.
        if (correct == true && embedInput.focused) {
            onFocusRelease()
            closeExternalInput()
        }
    }

    override fun setValidationMessage(comment: String) {
        externalInput.setValidationMessage(comment)
    }

    override fun setOnEnterClickListener(listener: (String) -> Unit) {
        // Enter and voice submissions share one path: copy the text to the inline field, maybe
        // close, then notify the listener.
        externalInput.setEnterListener {
            embedInput.text = it
            // onFocusRelease is lateinit, so setOnFocusRelease must have run before any submission
            // made while hasAnswer is false.
            if (!hasAnswer) {
                closeExternalInput()
                onFocusRelease()
            }
            listener(it)
        }
        externalInput.setOnVoiceListener {
            embedInput.text = it
            if (!hasAnswer) {
                closeExternalInput()
                onFocusRelease()
            }
            listener(it)
        }
    }

    private fun closeExternalInput() {
        embedInput.focused = false
        // Copying back before removal keeps the inline field showing the last typed text.
        embedInput.text = externalInput.text
        externalInputContainer.removeInput(externalInput)
    }

    private lateinit var textUpdateListener: (String) -> Unit

    override fun setTextUpdateListener(listener: (String) -> Unit) {
        textUpdateListener = listener
    }

    override fun setHintButtonVisibility(visible: Boolean) {
    }

    override fun setOnHintClickListener(listener: () -> Unit) {
        // Before onFirstAttach there is no external view, and the listener is dropped.
        _externalInput?.setHintClickListener(listener)
    }

    override fun handleAnswerStatus(data: Map<String, Any>) {
        inputDelegate.handleAnswerStatus(data)
    }

    override fun handleCurrentStateUpdate(state: ExerciseState) {
        inputDelegate.handleCurrentStateUpdate(state)
    }

    override fun handleError(message: String?) {
        inputDelegate.handleError(message)
    }

    override fun onFirstAttach() {
        super.onFirstAttach()

        // Needs the attached view's context, so a view must exist by now.
        _externalInput = SelfStudyExternalInputView(view!!.context)
    }

    override fun attachView(view: SelfStudyVimEmbedInputView, viewModel: VInput, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)
        inputDelegate.attachView(this, viewModel)
        inputDelegate.answerDispatcher = answerDispatcher
        view.setClickListener(this::openExternalInput)

        _externalInput?.setLastInputListener {
            useCase.putLastInput(it)
        }
        _externalInput?.setDialogListener {
            useCase.putIsNeedToShowDialog(false)
        }
    }

    private fun openExternalInput(text: String?) {
        // Returns early so that a view that is already showing is not shown a second time.
        if (externalInput.isAttachedToWindow) {
            return
        }

        val lastInput = useCase.getLastInput()
        val isNeedToShowDialog = useCase.getIsNeedToShowDialog()

        // The dialog wins over the saved mode. Only a saved VOICE picks the voice layout; any
        // other value falls to the text layout.
        when {
            isNeedToShowDialog -> externalInput.showDialog()
            lastInput == LastInput.VOICE -> externalInput.showVoiceInputLayout(false)
            else -> externalInput.showTextInputLayout(false)
        }

        _edited = true
        // Null or empty text is passed through as is; the placeholder is never stored as text.
        externalInput.text = text
        externalInput.visibility = View.VISIBLE

        embedInput.focused = true

        // The keyboard flag is true only for TEXT with no dialog. When the user closes the view,
        // its text goes back to the inline field and to textUpdateListener, which is lateinit and
        // so must already be set.
        externalInputContainer.showInput(externalInput, {
            embedInput.text = it
            embedInput.focused = false
            textUpdateListener(it)
        }, lastInput == LastInput.TEXT && !isNeedToShowDialog)

        val externalInputView: View = externalInput
        // Focus is reported only once the external input has been laid out
        if (ViewCompat.isLaidOut(externalInputView) && !externalInputView.isLayoutRequested) {
            exerciseContentHolder?.onFocusGained(this)
        } else {
            // Otherwise it waits for the next layout pass; the listener removes itself so
            // onFocusGained fires once per open.
            externalInputView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    exerciseContentHolder?.onFocusGained(this@SelfStudyExternalInputPresenter)
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, externalInput throws, while the _externalInput?. calls do nothing.
        _externalInput = null
    }

    private lateinit var onFocusRelease: () -> Unit
    override fun setOnFocusRelease(release: () -> Unit) {
        onFocusRelease = release
    }

    override fun gainFocus(): Boolean {
        // Refuses when no view is attached, the field is already focused, the fragment is not a
        // content holder, or the answer is already correct.
        if (view == null || embedInput.focused || exerciseContentHolder == null || embedInput.correct) {
            return false
        }
        openExternalInput(embedInput.text)
        return  true
    }
    override fun releaseFocus() {
        closeExternalInput()
    }

    /**
     * Returns 0 when the holder, its root view or the VimView is missing. Otherwise it gives the
     * text view's top in content coordinates plus the field's offset within the text: a top of 300
     * and an offset of 40 give 340.
     */
    override fun getYPositionInContent(): Int {
        val contentHolder = exerciseContentHolder ?: return 0
        val contentView = contentHolder.rootView ?: return 0
        val vimView = vimView ?: return 0
        val vimRect = Rect().also { vimView.getDrawingRect(it) }
        contentView.offsetDescendantRectToMyCoords(vimView.textView, vimRect)
        return vimRect.top + embedInput.positionInText
    }
}
