/*
 * A ConstraintLayout that inflates an edit text and an arrow icon and shows one of six states
 * through them. Assigning state first runs the arrow rotation and shake animations by comparing
 * the old and new values. It then stores the value, repaints from a per-state color table, and
 * hides both children for CORRECT or shows them otherwise. Both constructors inflate the layout
 * and assign editText and arrow before calling updateAppearance, which reads the table through the
 * current state. Baseline comes from the edit text, so the view lines up with the text around it.
 */
package com.velbeno.vimbox_hw.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.utils.setTextSizeRes
import velbeno.words.core.util.ext.getColorCompat

/**
 * This is a dropdown select with editText look n feel for embedding in text
 */
class VimInlineSelectView : ConstraintLayout {

    var state: State = State.CLOSED_NORMAL
        set(value) {
            // The animations compare against field before it is overwritten; moving the assignment
            // above these calls would make old and new equal and suppress every animation.
            animateRotationIfNeeded(field, value)
            animateShakingIfNeeded(field, value)

            field = value
            updateAppearance()

            if (field == State.CORRECT) {
                editText.visibility = GONE
                arrow.visibility = GONE
            } else {
                editText.visibility = VISIBLE
                arrow.visibility = VISIBLE
                // Width 0 on the existing layout params means match constraints in a
                // ConstraintLayout, so the edit text spans whatever its constraints allow once
                // shown again.
                editText.layoutParams.width = 0
            }
        }

    /**
     * Gives callers the CORRECT state's text color; the !! holds because configMap is built with
     * an entry for every State value.
     */
    val correctTextColor: Int
        get() = configMap[State.CORRECT]!!.textColor

    /**
     * One StateConfig per State, with colors resolved once from context at construction.
     * CLOSED_NORMAL, OPEN_NORMAL, OPEN_WRONG and CLOSED_WRONG all use a transparent text color, so
     * typed text is visible only in CORRECT and HINT.
     */
    private val configMap = mutableMapOf(
        State.CLOSED_NORMAL to StateConfig(
            underlineColorInactive = context.getColorCompat(R.color.vb__widget_normal),
            underlineColorActive = context.getColorCompat(R.color.vb__widget_activated),
            textColor = context.getColorCompat(android.R.color.transparent)
        ),
        State.OPEN_NORMAL to StateConfig(
            underlineColorInactive = context.getColorCompat(R.color.vb__widget_activated),
            underlineColorActive = context.getColorCompat(R.color.vb__widget_activated),
            textColor = context.getColorCompat(android.R.color.transparent)
        ),
        State.OPEN_WRONG to StateConfig(
            underlineColorInactive = context.getColorCompat(R.color.vb__widget_error),
            underlineColorActive = context.getColorCompat(R.color.vb__widget_error),
            textColor = context.getColorCompat(android.R.color.transparent)
        ),
        State.CLOSED_WRONG to StateConfig(
            underlineColorInactive = context.getColorCompat(R.color.vb__widget_error_unfocused),
            underlineColorActive = context.getColorCompat(R.color.vb__widget_error_unfocused),
            textColor = context.getColorCompat(android.R.color.transparent)
        ),
        State.CORRECT to StateConfig(
            underlineColorInactive = context.getColorCompat(android.R.color.transparent),
            underlineColorActive = context.getColorCompat(android.R.color.transparent),
            textColor = context.getColorCompat(R.color.vb__widget_correct)
        ),
        State.HINT to StateConfig(
            underlineColorInactive = context.getColorCompat(R.color.vb__widget_normal),
            underlineColorActive = context.getColorCompat(R.color.vb__widget_activated),
            textColor = context.getColorCompat(R.color.vb__text_color)
        )
    )

    val editText: AppCompatEditText
    private val arrow: ImageView

    constructor(context: Context) : super(context) {
        isClickable = true
        LayoutInflater.from(context).inflate(R.layout.vb__view_vim_select, this, true)
        editText = findViewById(R.id.vim_select_edit_text)
        arrow = findViewById(R.id.vim_select_arrow)
        // Paints the initial CLOSED_NORMAL look directly; the state setter is not run, so no
        // animation fires.
        updateAppearance()
    }

    /**
     * JvmOverloads also generates the (Context, AttributeSet?) overload used by XML inflation,
     * with defStyleAttr defaulting to 0.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        isClickable = true
        LayoutInflater.from(context).inflate(R.layout.vb__view_vim_select, this, true)
        editText = findViewById(R.id.vim_select_edit_text)
        arrow = findViewById(R.id.vim_select_arrow)
        updateAppearance()
    }

    private fun animateRotationIfNeeded(
        oldVal: State, newVal: State
    ) {
        // Assigning the same state again leaves the arrow untouched.
        if (oldVal == newVal) return
        when {
            // Only transitions that cross the open/closed boundary rotate; for example,
            // OPEN_NORMAL to OPEN_WRONG matches neither branch.
            !oldVal.isOpen() && newVal.isOpen() -> {
                val rotateUp = AnimationUtils.loadAnimation(context, R.anim.vb__rotate_up)
                // fillAfter keeps the arrow at its end angle, since a view animation otherwise
                // snaps back when it finishes.
                rotateUp.fillAfter = true
                arrow.startAnimation(rotateUp)
            }
            oldVal.isOpen() && !newVal.isOpen() -> {
                val rotateDown = AnimationUtils.loadAnimation(context, R.anim.vb__rotate_down)
                rotateDown.fillAfter = true
                arrow.startAnimation(rotateDown)
            }
        }
    }

    private fun animateShakingIfNeeded(
        oldVal: State,
        newVal: State
    ) {
        // Shakes the whole view only on entry into OPEN_WRONG, so assigning OPEN_WRONG while
        // already in it does not shake again.
        if (oldVal != State.OPEN_WRONG && newVal == State.OPEN_WRONG) {
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.vb__shake))
        }
    }

    /**
     * Resolved anew on each read from the current state, so updateAppearance picks up the new
     * entry as long as it runs after field is assigned.
     */
    private val config: StateConfig
        get() = configMap.getOrElse(state) {
            throw IllegalArgumentException("Cannot find StateConfig for $state")
        }

    /**
     * Lets baseline-aligned parents line up with the text inside the edit text rather than with
     * this layout's edges.
     */
    override fun getBaseline(): Int = editText.baseline

    fun setTextSizeId(@DimenRes dimenId: Int) = editText.setTextSizeRes(dimenId)

    private fun updateAppearance() {
        // Pressed shows the active color and every other state the inactive one; state lists match
        // in order, so the pressed entry must stay first.
        editText.supportBackgroundTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_pressed)
            ), intArrayOf(
                config.underlineColorActive, config.underlineColorInactive
            )
        )

        ImageViewCompat.setImageTintList(
            arrow, ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(-android.R.attr.state_pressed)
                ), intArrayOf(
                    config.underlineColorActive, config.underlineColorInactive
                )
            )
        )
        editText.setTextColor(config.textColor)
        // Set again on every repaint, replacing any input type assigned elsewhere.
        editText.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    enum class State {
        CLOSED_NORMAL, OPEN_NORMAL, OPEN_WRONG, CLOSED_WRONG, CORRECT, HINT;

        /**
         * Only the two OPEN_ values count as open, so HINT and CORRECT are treated as closed for
         * arrow rotation.
         */
        fun isOpen() = this == OPEN_NORMAL || this == OPEN_WRONG
    }

    private data class StateConfig(
        val underlineColorInactive: Int, val underlineColorActive: Int, val textColor: Int
    )
}
