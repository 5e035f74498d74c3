package com.velbeno.vimbox_hw.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.velbeno.vimbox_hw.R
import velbeno.words.core.util.ext.getColorCompat

/**
 * The caption place under a picture of a drag-and-drop image set: tapped, it opens the list of
 * captions; it turns red on a wrong caption and shows the right one, for good, once found.
 */
class VimDndImageSetDropSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var state = State.CLOSED

    val isOpen: Boolean
        get() = state == State.OPEN_NORMAL || state == State.OPEN_WRONG

    init {
        setBackgroundResource(R.drawable.vb__bg_drop_select)
        applyState(State.CLOSED)
    }

    fun canChangeState(): Boolean = state != State.CORRECT

    fun stateOpenNormal() = applyState(State.OPEN_NORMAL)

    fun stateOpenWrong() = applyState(State.OPEN_WRONG)

    fun stateClosed() {
        if (state != State.CORRECT) applyState(State.CLOSED)
    }

    fun stateCorrect(dragText: String) {
        text = dragText
        applyState(State.CORRECT)
    }

    private fun applyState(newState: State) {
        state = newState
        isActivated = newState == State.OPEN_NORMAL
        setTextColor(context.getColorCompat(newState.colorId))
        if (newState != State.CORRECT) setText(R.string.vb__dnd_choose_caption)
    }

    private enum class State(val colorId: Int) {
        CLOSED(R.color.vb__widget_normal),
        OPEN_NORMAL(R.color.vb__widget_activated),
        OPEN_WRONG(R.color.vb__widget_error),
        CORRECT(R.color.vb__widget_correct)
    }
}
