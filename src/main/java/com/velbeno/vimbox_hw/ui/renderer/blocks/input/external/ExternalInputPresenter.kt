/*
 * Shows an inline answer field that opens a separate overlay input, hosted by the fragment, when
 * tapped, and keeps the two views' text and focus in step. Answer status, state updates, errors
 * and both dispatchers are forwarded to InputPresenterDelegate, while this class handles the
 * embedded and overlay views itself. The overlay view is created in onFirstAttach and cleared in
 * onDestroy, so any call that reaches externalInput outside that window throws. Opening the
 * overlay marks the embedded view focused and reports focus to the content holder after layout.
 * Closing it copies the overlay text back and removes the overlay from the container.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks.input.external

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.velbeno.vimbox_hw.domain.bus.cache.VimBusPresenter
import com.velbeno.vimbox_hw.domain.bus.domain.AnswerData
import com.velbeno.vimbox_hw.domain.bus.domain.ExerciseState
import com.velbeno.vimbox_hw.ui.renderer.ExerciseContentHolder
import com.velbeno.vimbox_hw.ui.renderer.FocusableExercise
import com.velbeno.vimbox_hw.ui.renderer.blocks.input.InputPresenterDelegate
import com.velbeno.vimbox_hw.ui.renderer.blocks.input.InputViewAdapter
import com.velbeno.vimbox_hw.ui.renderer.processors.CurrentStateProcessor
import com.velbeno.vimbox_hw.ui.renderer.vm.VInput
import com.velbeno.vimbox_hw.ui.widget.VimView
import com.velbeno.vimbox_hw.ui.widget.input.VimEmbedInputView

import javax.inject.Inject

import velbeno.words.core.util.ext.cast

class ExternalInputPresenter
@Inject constructor(
    private val inputDelegate: InputPresenterDelegate
) : VimBusPresenter<VimEmbedInputView, VInput>(),
    FocusableExercise,
    CurrentStateProcessor,
    InputViewAdapter {

    // When false, pressing enter also closes the overlay and runs the focus-release callback
    // before the listener is invoked.
    override var hasAnswer = true

    private var _externalInput: ExternalInputView? = null
    // Non-null accessor that throws a NullPointerException if used before onFirstAttach or after
    // onDestroy.
    private val externalInput: ExternalInputView
        get() = _externalInput!!

    // Reads and writes go to the overlay while it is attached to a window, and to the embedded
    // view otherwise.
    override var text: String?
        get() = if (externalInput.isAttachedToWindow) externalInput.text else embedInput.text
        set(value) {
            if (externalInput.isAttachedToWindow) externalInput.text = value
            else embedInput.text = value
        }

    override var placeholder: String
        get() = embedInput.placeholder ?: ""
        set(value) {
            embedInput.placeholder = value
        }

    override val edited: Boolean
        get() = _edited

    // Set the first time the overlay opens and never reset in this class.
    private var _edited = false

    // Casts the presenter's current view, so it fails when no view is attached.
    private val embedInput: VimEmbedInputView
        get() = view as VimEmbedInputView

    override fun setCorrectness(correct: Boolean?) {
        embedInput.setCorrectness(correct)
        externalInput.setCorrectness(correct)

        // A correct answer entered through the overlay closes it and gives up focus.
        if (correct == true && embedInput.focused) {
            onFocusRelease()
            closeExternalInput()
        }
    }

    override fun setHintButtonVisibility(visible: Boolean) = with(embedInput) {
        hintEnable = visible
    }

    override fun setValidationMessage(comment: String) {
        externalInput.setValidationMessage(comment)
    }

    // The overlay text is copied into the embedded view before the listener runs, so the listener
    // sees the value the embedded view now shows.
    override fun setOnEnterClickListener(listener: (String) -> Unit) {
        externalInput.setEnterListener {
            embedInput.text = it

            if (!hasAnswer) {
                closeExternalInput()
                onFocusRelease()
            }

            listener.invoke(it)
        }
    }

    // Unlike the enter path, this does not call onFocusRelease, so releaseFocus leaves that
    // callback to its caller.
    private fun closeExternalInput() {
        embedInput.focused = false
        embedInput.text = externalInput.text
        externalInputContainer.removeInput(externalInput)
    }

    private val externalInputContainer: ExternalInputContainer
        get() = fragment!!.cast()
    // Must be set before the overlay's close callback fires, or Kotlin throws
    // UninitializedPropertyAccessException.
    private lateinit var textUpdateListener: (String) -> Unit

    override fun setTextUpdateListener(listener: (String) -> Unit) {
        this.textUpdateListener = listener
    }

    override fun setOnHintClickListener(listener: () -> Unit) {
        embedInput.setHintClickListener(listener)
    }

    override fun handleAnswerStatus(data: Map<String, Any>) =
        inputDelegate.handleAnswerStatus(data)

    override fun handleCurrentStateUpdate(state: ExerciseState) =
        inputDelegate.handleCurrentStateUpdate(state)

    override fun handleError(message: String?) =
        inputDelegate.handleError(message)

    override var currentStateDispatcher: (String, ExerciseState) -> Unit
        get() = inputDelegate.currentStateDispatcher
        set(value) {
            inputDelegate.currentStateDispatcher = value
        }

    override var answerDispatcher: (String, AnswerData?) -> Unit
        get() = inputDelegate.answerDispatcher
        set(value) {
            inputDelegate.answerDispatcher = value
        }

    override fun onFirstAttach() {
        super.onFirstAttach()
        // Built once from the embedded view's context and reused for every open.
        _externalInput = ExternalInputView((view as VimEmbedInputView).context)
    }

    override fun attachView(view: VimEmbedInputView, viewModel: VInput, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)

        inputDelegate.attachView(this, viewModel)

        view.setClickListener { openExternalInput(it) }
    }

    private fun openExternalInput(embedInputText: String?) {
        // Repeated taps while the overlay is shown do nothing.
        if (externalInput.isAttachedToWindow) return

        _edited = true
        // Null or empty text is passed through as is; the placeholder is never stored as text.
        externalInput.text = embedInputText
        externalInput.visibility = View.VISIBLE
        embedInput.focused = true
        // When the container closes the overlay, its text is copied back, focus is cleared, and a
        // null text is reported as an empty string.
        externalInputContainer.showInput(externalInput) {
            embedInput.text = it
            embedInput.focused = false
            textUpdateListener(it.orEmpty())
        }

        // Focus is reported only once the overlay has a valid layout. Otherwise a one-shot layout
        // listener removes itself and reports focus on the next layout pass.
        if (ViewCompat.isLaidOut(externalInput) && !externalInput.isLayoutRequested) {
            exerciseContentHolder?.onFocusGained(this)
        } else {
            externalInput.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    exerciseContentHolder?.onFocusGained(this@ExternalInputPresenter)
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _externalInput = null
    }

    // Maps the parent VimView's drawing rect into root coordinates through its textView, then adds
    // the input's offset within the text. For example, a top of 400 plus a positionInText of 30
    // returns 430. Returns 0 without a content holder or a VimView parent.
    override fun getYPositionInContent(): Int {
        val rootView: ViewGroup = exerciseContentHolder?.rootView ?: return 0
        val vimView = vimView ?: return 0

        val rect = Rect()
        vimView.getDrawingRect(rect)
        rootView.offsetDescendantRectToMyCoords(vimView.textView, rect)

        return rect.top + embedInput.positionInText
    }

    private val vimView: VimView?
        get() = embedInput.parent?.cast()

    private val exerciseContentHolder: ExerciseContentHolder?
        get() = fragment?.let { it as? ExerciseContentHolder }

    private var onFocusRelease: () -> Unit = {}

    // Refuses when there is no view, the input is already focused, the fragment is not a content
    // holder, or the answer is already correct. Otherwise it opens the overlay with the current
    // text.
    override fun gainFocus(): Boolean {
        if (view == null
            || embedInput.focused
            || exerciseContentHolder == null
            || embedInput.correct
        ) return false

        openExternalInput(embedInput.text)

        return true
    }

    override fun releaseFocus() {
        closeExternalInput()
    }

    override fun setOnFocusRelease(release: () -> Unit) {
        onFocusRelease = release
    }
}
