/*
 * A text-entry widget for typing an answer that switches between four looks (DEFAULT, UNDEFINED,
 * WRONG, CORRECT), taking underline and text colors for each from configMap. It tells user typing
 * apart from programmatic text changes through a counter that the inner text watcher consumes, and
 * only user edits mark the view edited, reach the debounce listener and report an InputState to
 * the save listener. Enter, IME Done or a tap on the end icon sends the current text to the enter
 * listener. The enter and save-state listeners are lateinit, so they must be set before the user
 * submits or types and before the view is detached.
 */
package com.velbeno.vimbox_hw.ui.widget.input

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout

import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.renderer.measureTextWidth
import com.velbeno.vimbox_hw.utils.setTextSizeRes

import velbeno.uikit.ext.dpToPx
import velbeno.words.core.util.ext.DebounceTextWatcher
import velbeno.words.core.util.ext.cast
import velbeno.words.core.util.ext.getColorCompat
import velbeno.words.core.util.ext.getDrawableCompat
import velbeno.words.core.util.ext.tint
import velbeno.words.core.util.ui.keyboard.KeyboardUtils
import velbeno.words.core.util.ui.listeners.setThrottleClickListener

internal class VimInputView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Extra minimum width that fitFor reserves for the end icon in every state except CORRECT.
     */
    private val magicEndIconPadding = 52.dpToPx

    /**
     * Holds an entry for each of the four states; the config getter throws if the current state
     * has no entry. It is declared before init, so its values are ready when init first calls
     * updateAppearance.
     */
    private val configMap = mutableMapOf(
        State.DEFAULT to StateConfig(
            underlineColorUnfocused = context.getColorCompat(R.color.vb__widget_normal),
            underlineColorFocused = context.getColorCompat(R.color.vb__widget_activated),
            textColor = context.getColorCompat(R.color.vb__widget_activated)
        ),
        State.CORRECT to StateConfig(
            underlineColorUnfocused = context.getColorCompat(android.R.color.transparent),
            underlineColorFocused = context.getColorCompat(android.R.color.transparent),
            textColor = context.getColorCompat(R.color.vb__widget_correct)
        ),
        State.WRONG to StateConfig(
            underlineColorUnfocused = context.getColorCompat(R.color.vb__widget_error_unfocused),
            underlineColorFocused = context.getColorCompat(R.color.vb__widget_error),
            textColor = context.getColorCompat(R.color.vb__widget_error)
        ),
        State.UNDEFINED to StateConfig(
            underlineColorUnfocused = context.getColorCompat(R.color.velbeno_blue_king_transparent),
            underlineColorFocused = context.getColorCompat(R.color.vb__widget_activated),
            textColor = context.getColorCompat(R.color.vb__widget_activated)
        )
    )

    private lateinit var enterListener: (String) -> Unit

    private lateinit var saveStateListener: (InputState) -> Unit

    private val hintButton: ImageButton
    private val input: AppCompatEditText

    private val correctText: TextView

    /**
     * Becomes true on the first user edit; programmatic text changes and restoreState leave it
     * alone, and nothing here resets it.
     */
    private var _edited = false

    // Number of programmatic text changes the watcher should skip as edits
    private var editSemaphore = 0

    private lateinit var vimInputTextWatcher: VimInputTextWatcher

    /**
     * When false, setCorrectness throws and updateAppearance never draws the end icon.
     */
    var hasAnswer = true

    private var _state = State.DEFAULT
    /**
     * The setter repaints on each assignment; restoreState writes _state directly and then
     * repaints once.
     */
    var state
        get() = _state
        private set(value) {
            _state = value
            updateAppearance(value)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.vb__view_vim_input, this, true)
        hintButton = findViewById(R.id.vim_input_hint)
        input = findViewById(R.id.vim_input)
        correctText = findViewById(R.id.correct_text)

        registerFocusChangeListener()
        updateAppearance(state)
        // Only IME Done or the key-up of Enter submits; every other action returns false so the
        // framework handles it.
        input.setOnEditorActionListener { view, actionId, event ->
            var result = false
            if (view != null && (actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP)) {
                enterListener(view.text.toString())
                result = true
            }
            result
        }

        // A WRONG state is dropped to UNDEFINED and its error cleared once the user types. The
        // snapshot is saved before that change, so it still carries WRONG.
        vimInputTextWatcher =  VimInputTextWatcher(onEdit = {
            _edited = true
            saveStateListener(currentInputState)
            if (state == State.WRONG) {
                input.error = null
                state = State.UNDEFINED
            }
        })
        input.addTextChangedListener(vimInputTextWatcher)

        // A tap that starts and ends on the end icon submits the text, as Enter does.
        input.setOnTouchListener(EndIconClickListener {
            enterListener(input.text.toString())
        })
    }

    private val currentInputState get() = InputState(text, state)

    val edited: Boolean
        get() = _edited

    private val config: StateConfig
        get() = configMap[_state] ?: throw IllegalArgumentException("Cannot find StateConfig for $_state")

    var text: String?
        get() = input.text.toString()
        set(value) {
            // Lets the watcher treat the onTextChanged call made by this setText as programmatic,
            // so it is neither marked as an edit nor debounced.
            editSemaphore++
            input.setText(value)
        }

    var placeholder: String
        get() = input.hint.toString()
        set(value) {
            input.hint = value
        }

    var isHintButtonVisible: Boolean
        get() = hintButton.visibility == View.VISIBLE
        set(value) {
            hintButton.visibility = if (value) View.VISIBLE else View.GONE
        }

    val correctTextColor: Int
        get() = configMap[State.CORRECT]!!.textColor

    /**
     * Aligns with whichever child is visible, because the CORRECT state hides the input and shows
     * correctText.
     */
    override fun getBaseline(): Int {
        return if (state == State.CORRECT) {
            correctText.baseline
        } else {
            input.baseline
        }
    }

    /**
     * Reports the final text and state on detach so the owner can hand them back later through
     * restoreState.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        saveStateListener(currentInputState)
    }

    /**
     * Cancels any pending debounced update after a submit.
     */
    fun setOnEnterClickListener(listener: (String) -> Unit) {
        this.enterListener = { text ->
            listener(text)
            vimInputTextWatcher.cancelDebounce()
        }
    }

    fun setOnHintClickListener(listener: () -> Unit) {
        hintButton.setThrottleClickListener { listener() }
    }

    fun setOnInputClickListener(listener: () -> Unit) {
        input.setThrottleClickListener {
            if (state == State.CORRECT) {
                listener()
            }
        }
    }

    /**
     * Replaces any earlier debounce listener, since the watcher holds only one.
     */
    fun setDebouncedTextUpdateListener(timeout: Long, listener: (String) -> Unit) {
        vimInputTextWatcher.setDebounceListener(timeout, listener)
    }

    fun setSaveStateListener(listener: (InputState) -> Unit) {
        saveStateListener = listener
    }

    /**
     * Example: a text 120px wide gives a minimum width of 120 plus the end-icon reserve in px, or
     * just 120 in CORRECT, where no icon is drawn.
     */
    fun fitFor(text: String) {
        val hintTextWidth = measureTextWidth(text, input.paint).toInt()
        val endPadding = if (state == State.CORRECT) {
            0
        } else {
            magicEndIconPadding
        }
        input.minWidth = hintTextWidth + endPadding
    }

    fun setTextSizeId(textSizeId: Int) {
        input.setTextSizeRes(textSizeId)
        correctText.setTextSizeRes(textSizeId)
    }

    /**
     * Goes through the text setter, so the restored text counts as programmatic and no save
     * callback fires.
     */
    fun restoreState(inputState: InputState) {
        text = inputState.text
        _state = inputState.state
        updateAppearance(state)
    }

    /**
     * Returns whether focus was taken; the keyboard is shown only then, about 100 ms later, on the
     * input's message queue.
     */
    fun gainFocus(): Boolean {
        return if (input.requestFocus()) {
            input.postDelayed({
                KeyboardUtils.showKeyboard(input.context, input)
            }, 100)
            true
        } else {
            false
        }
    }

    fun releaseFocus() {
        input.clearFocus()
        vimInputTextWatcher.cancelDebounce()
    }

    /**
     * null maps to UNDEFINED, true to CORRECT, false to WRONG.
     */
    fun setCorrectness(correct: Boolean?) {
        if (!hasAnswer) {
            throw IllegalArgumentException("This input isn't correctfull")
        }

        state = when (correct) {
            null -> State.UNDEFINED
            true -> State.CORRECT
            false -> State.WRONG
        }
    }

    fun setValidationMessage(validationMessage: String) {
        input.error = validationMessage
    }

    /**
     * Colors are updated first for every state. The hint button can be hidden here but never shown
     * again; only the public isHintButtonVisible setter brings it back.
     */
    private fun updateAppearance(state: State) {
        updateInputColors()
        input.setTextColor(this.config.textColor)
        isHintButtonVisible = isHintButtonVisible && state != State.CORRECT

        // CORRECT swaps the editable field for a read-only text copy and skips the input setup
        // below.
        if (state == State.CORRECT) {
            setCorrectStateAppearance()
            return
        }

        input.visibility = View.VISIBLE
        correctText.visibility = View.GONE
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        // DEFAULT and inputs without an answer get no end icon, which also turns off the end-icon
        // tap because isInEndIconArea needs a drawable.
        if (state == State.DEFAULT || !hasAnswer) {
            input.setCompoundDrawables(null, null, null, null)
        } else {
            val end = context.getDrawableCompat(R.drawable.vb__ic_union)
            // Starts in the unfocused color; the focus listener retints it when focus changes.
            end.tint(this.config.underlineColorUnfocused)
            input.setCompoundDrawablesWithIntrinsicBounds(null, null, end, null)
            input.compoundDrawablePadding = 8.dpToPx
        }
    }

    private fun updateInputColors() {
        // The first matching state set wins, so the focused entry comes first; the negated
        // attribute matches when the input is not focused.
        val colorList = ColorStateList(arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(-1 * android.R.attr.state_focused)
        ),
            intArrayOf(
                this.config.underlineColorFocused,
                this.config.underlineColorUnfocused
            )
        )
        input.supportBackgroundTintList = colorList
    }

    /**
     * Copies the input's current text, so text changed later is not shown until the look is
     * rebuilt.
     */
    private fun setCorrectStateAppearance() {
        input.visibility = View.GONE
        isHintButtonVisible = false
        correctText.visibility = View.VISIBLE
        correctText.setTextColor(this.config.textColor)
        correctText.text = input.text.toString()
    }

    private fun registerFocusChangeListener() {
        // Focusing a DEFAULT input moves it to UNDEFINED, which adds the end icon. Index 2 is the
        // right-hand compound drawable.
        input.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && state == State.DEFAULT) {
                state = State.UNDEFINED
            }
            input.compoundDrawables[2]?.let { endIcon ->
                endIcon.tint(
                    if (hasFocus) {
                        this.config.underlineColorFocused
                    } else {
                        this.config.underlineColorUnfocused
                    }
                )
            }
        }
    }

    enum class State {
        DEFAULT, CORRECT, WRONG, UNDEFINED
    }

    /**
     * Snapshot passed to the save listener and accepted back by restoreState.
     */
    class InputState(val text: String?, val state: State)

    private data class StateConfig(
        val underlineColorUnfocused: Int,
        val underlineColorFocused: Int,
        val textColor: Int
    )

    /**
     * Only onTextChanged is filtered by the counter; beforeTextChanged and afterTextChanged always
     * reach the debounce watcher.
     */
    private inner class VimInputTextWatcher(private val onEdit: (String) -> Unit) : TextWatcher {

        private var debounceTextWatcher: DebounceTextWatcher? = null

        override fun afterTextChanged(s: Editable?) {
            debounceTextWatcher?.afterTextChanged(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            debounceTextWatcher?.beforeTextChanged(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Consumes one programmatic change per setText that bumped the counter.
            if (editSemaphore != 0) {
                editSemaphore--
            } else {
                debounceTextWatcher?.onTextChanged(s, start, before, count)
                onEdit(s.toString())
            }
        }

        fun setDebounceListener(timeout: Long, onEditDebounced: (String) -> Unit) {
            debounceTextWatcher = DebounceTextWatcher(timeout, onEditDebounced)
        }

        fun cancelDebounce() {
            debounceTextWatcher?.cancel()
        }
    }

    /**
     * Fires only when both the down and the up of a single-pointer touch land on the end icon.
     * Returning true on the down consumes it, so the EditText does not handle that touch; downs
     * elsewhere return false and pass through.
     */
    private class EndIconClickListener(
        private val onClick: () -> Unit
    ) : View.OnTouchListener {
        private var inEndArea: Boolean? = null

        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            return when {
                view != null
                        && view is EditText
                        && event != null
                        && event.pointerCount <= 1 -> {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> onDown(view, event)
                        MotionEvent.ACTION_UP -> onUp(view, event)
                        else -> false
                    }
                }
                else -> false
            }
        }

        private fun onDown(view: View, event: MotionEvent): Boolean {
            return if (isInEndIconArea(event.x, event.y, view)) {
                inEndArea = true
                true
            } else {
                false
            }
        }

        private fun onUp(view: View, event: MotionEvent): Boolean {
            return try {
                if (inEndArea == true && isInEndIconArea(event.x, event.y, view)) {
                    onClick()
                    true
                } else {
                    false
                }
            } finally {
                // Cleared after every up, hit or miss, so each gesture starts with no recorded
                // down.
                inEndArea = null
            }
        }

        /**
         * The hit area is the right-hand strip as wide as the icon's bounds over the full height.
         * Example: a 600px-wide field with a 48px icon accepts x from 552 to 600.
         */
        private fun isInEndIconArea(eX: Float, eY: Float, view: View): Boolean {
            val editText: EditText = view.cast()
            val endIcon: Drawable? = editText.compoundDrawables[2]

            return endIcon != null
                    && eX >= editText.width - endIcon.bounds.width()
                    && eX <= editText.width
                    && eY >= 0
                    && eY <= editText.height
        }
    }
}
