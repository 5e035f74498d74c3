/*
 * A centered text view whose text color and background follow one of four states and a left or
 * right side. Setting either state or orientation calls updateAppearance, which picks dark or
 * light text and a drawable for the current pair; only CORRECT uses the same drawable on both
 * sides. The three constructors run identical setup: frame layout params, text size, padding and
 * the two cached colors. Until state or orientation is first assigned, updateAppearance has not
 * run, so the DEFAULT background is not yet applied. syncId is stored in the view tag.
 */
package com.velbeno.vimbox_hw.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velbeno.vimbox_hw.R
import velbeno.words.core.util.ext.cast

class VimGroupsItemView : AppCompatTextView {

    /**
     * DEFAULT and PICKED draw dark text, while WRONG and CORRECT draw light text over their
     * backgrounds.
     */
    enum class State {
        DEFAULT,
        PICKED,
        WRONG,
        CORRECT
    }

    /**
     * Chooses the left or right drawable variant for DEFAULT, PICKED and WRONG; CORRECT ignores
     * it.
     */
    enum class Orientation {
        LEFT,
        RIGHT
    }

    /**
     * Both colors are vals, so every constructor must assign them; updateAppearance reads them
     * instead of resolving the resource again.
     */
    private val darkTextColor: Int
    private val lightTextColor: Int

    /**
     * Backing value for state; reading it never triggers a repaint.
     */
    private var currentState = State.DEFAULT
    /**
     * Every assignment repaints, even when the new value equals the current one.
     */
    var state : State
        get() = currentState
        set(value) {
            currentState = value
            updateAppearance(value)
        }

    // The sync id is kept in the view tag
    var syncId : String
        get() = tag.cast<String>()
        set(value) {
            // Overwrites the whole view tag, so this view's tag cannot hold anything else.
            tag = value
        }

    /**
     * Resolved from the current orientation on each read rather than cached, so an orientation
     * change takes effect on the next updateAppearance.
     */
    private val defaultBackground : Drawable?
        get() {
            return when(currentOrientation) {
                Orientation.LEFT -> {
                    ContextCompat.getDrawable(context, R.drawable.vb__bg_groups_item_default_left)
                }
                Orientation.RIGHT -> {
                    ContextCompat.getDrawable(context, R.drawable.vb__bg_groups_item_default_right)
                }
            }
        }

    private val pickedBackground : Drawable?
        get() {
            return when(currentOrientation) {
                Orientation.LEFT -> ContextCompat.getDrawable(context, R.drawable.vb__bg_groups_item_picked_left)
                Orientation.RIGHT -> ContextCompat.getDrawable(context, R.drawable.vb__bg_groups_item_picked_right)
            }
        }

    /**
     * One drawable for both orientations, unlike the other three states.
     */
    private val correctBackground : Drawable?
        get() {
            return ContextCompat.getDrawable(context, R.drawable.vb__bg_groups_item_correct)
        }

    private val wrongBackground : Drawable?
        get() {
            return when(currentOrientation) {
                Orientation.LEFT -> ContextCompat.getDrawable(context, R.drawable.vb__bg_groups_item_wrong_left)
                Orientation.RIGHT -> ContextCompat.getDrawable(context, R.drawable.vb__bg_groups_item_wrong_right)
            }
        }

    /**
     * Defaults to LEFT. The setter repaints with the current state, so the final look does not
     * depend on whether state or orientation is set first.
     */
    private var currentOrientation = Orientation.LEFT
    var orientation: Orientation
        get() = currentOrientation
        set(value) {
            currentOrientation = value
            updateAppearance(state)
        }

    /**
     * Full-width params with xxsmall top and bottom margins, small horizontal and xsmall vertical
     * padding; the resource dimensions are truncated to whole pixels.
     */
    constructor(context: Context) : super(context) {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER).apply {
            setMargins(0, this@VimGroupsItemView.context.resources.getDimension(R.dimen.spacing_xxsmall).toInt(), 0, this@VimGroupsItemView.context.resources.getDimension(R.dimen.spacing_xxsmall).toInt())
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.resources.getDimension(R.dimen.vb__normal_text))
        setTextColor(ContextCompat.getColor(this.context, R.color.uikit__palette_ebony_clay))
        gravity = Gravity.CENTER
        setPadding(
                this.context.resources.getDimension(R.dimen.spacing_small).toInt(),
                this.context.resources.getDimension(R.dimen.spacing_xsmall).toInt(),
                this.context.resources.getDimension(R.dimen.spacing_small).toInt(),
                this.context.resources.getDimension(R.dimen.spacing_xsmall).toInt()
        )

        darkTextColor = ContextCompat.getColor(this.context, R.color.uikit__palette_ebony_clay)
        lightTextColor = ContextCompat.getColor(this.context, R.color.uikit__palette_white)
    }

    /**
     * Same setup as the one-argument constructor; the three bodies are copies and must be changed
     * together.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER).apply {
            setMargins(0, this@VimGroupsItemView.context.resources.getDimension(R.dimen.spacing_xxsmall).toInt(), 0, this@VimGroupsItemView.context.resources.getDimension(R.dimen.spacing_xxsmall).toInt())
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.resources.getDimension(R.dimen.vb__normal_text))
        setTextColor(ContextCompat.getColor(this.context, R.color.uikit__palette_ebony_clay))
        gravity = Gravity.CENTER
        setPadding(
                this.context.resources.getDimension(R.dimen.spacing_small).toInt(),
                this.context.resources.getDimension(R.dimen.spacing_xsmall).toInt(),
                this.context.resources.getDimension(R.dimen.spacing_small).toInt(),
                this.context.resources.getDimension(R.dimen.spacing_xsmall).toInt()
        )

        darkTextColor = ContextCompat.getColor(this.context, R.color.uikit__palette_ebony_clay)
        lightTextColor = ContextCompat.getColor(this.context, R.color.uikit__palette_white)
    }

    /**
     * Same setup again, with the style attribute passed to the base class.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER).apply {
            setMargins(0, this@VimGroupsItemView.context.resources.getDimension(R.dimen.spacing_xxsmall).toInt(), 0, this@VimGroupsItemView.context.resources.getDimension(R.dimen.spacing_xxsmall).toInt())
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.resources.getDimension(R.dimen.vb__normal_text))
        setTextColor(ContextCompat.getColor(this.context, R.color.uikit__palette_ebony_clay))
        gravity = Gravity.CENTER
        setPadding(
                this.context.resources.getDimension(R.dimen.spacing_small).toInt(),
                this.context.resources.getDimension(R.dimen.spacing_xsmall).toInt(),
                this.context.resources.getDimension(R.dimen.spacing_small).toInt(),
                this.context.resources.getDimension(R.dimen.spacing_xsmall).toInt()
        )

        darkTextColor = ContextCompat.getColor(this.context, R.color.uikit__palette_ebony_clay)
        lightTextColor = ContextCompat.getColor(this.context, R.color.uikit__palette_white)
    }

    /**
     * Example: state WRONG with orientation RIGHT gives white text over the wrong_right drawable;
     * CORRECT with either orientation gives white text over the single correct drawable.
     */
    private fun updateAppearance(state: State) {
        when(state) {
            State.DEFAULT -> {
                setTextColor(darkTextColor)
                background = defaultBackground
            }
            State.PICKED -> {
                setTextColor(darkTextColor)
                background = pickedBackground
            }
            State.WRONG -> {
                setTextColor(lightTextColor)
                background = wrongBackground
            }
            State.CORRECT -> {
                setTextColor(lightTextColor)
                background = correctBackground
            }
        }
    }
}
