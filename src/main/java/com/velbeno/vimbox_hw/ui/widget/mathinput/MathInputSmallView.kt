/*
 * A compact inline LaTeX input field: the formula view draws the text, an underline marks that the
 * field can be edited, a click zone activates it, and an optional action button sits beside it.
 * Three state properties, formulaMode, actionButtonMode and isActive, push their look into the
 * child views through the applyToView overloads. The LatexView properties and the baseline are
 * taken from the inner formula view.
 */
package com.velbeno.vimbox_hw.ui.widget.mathinput

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColorStateList

import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.widget.common.HasInlineViewHeight

import velbeno.words.core.util.ext.getColorCompat

class MathInputSmallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LatexView, HasInlineViewHeight {

    /**
     * Chooses whether the action button is hidden or which background it shows.
     */
    enum class ActionButtonMode {
        NONE, SHOW_ANSWER, GRAMMAR
    }

    /**
     * Modes ending in CAN_EDIT keep the underline and a clickable zone; ERROR and SUCCESS are
     * read-only result states.
     */
    enum class FormulaMode {
        CAN_EDIT, ERROR, ERROR_CAN_EDIT, SUCCESS, HINT_CAN_EDIT
    }

    var onFormulaClickHandler: (() -> Unit)? = null

    /**
     * Setting the same mode again does nothing, so the views are restyled only on a real change;
     * the action button setter works the same way.
     */
    var formulaMode: FormulaMode = FormulaMode.CAN_EDIT
        set(value) {
            if (value == field) return
            field = value
            applyToView(value)
        }

    var actionButtonMode: ActionButtonMode = ActionButtonMode.NONE
        set(value) {
            if (value == field) return
            field = value
            applyToView(value)
        }

    /**
     * Only affects the underline tint in CAN_EDIT, which is why it reapplies formulaMode. This
     * class only sets it to true, on a formula click; clearing it is left to callers.
     */
    var isActive: Boolean = false
        set(value) {
            if (value == field) return
            field = value
            applyToView(formulaMode)
        }

    /**
     * Every LatexView member forwards to formulaView, so calling applyFormat on this view styles
     * the inner formula.
     */
    override var latex: String
        get() = formulaView.latex
        set(value) {
            formulaView.latex = value
        }

    override var placeholderLatex: String
        get() = formulaView.placeholderLatex
        set(value) {
            formulaView.placeholderLatex = value
        }

    override var textSize: Float
        get() = formulaView.textSize
        set(value) {
            formulaView.textSize = value
        }

    override var textSizeCoefficient: Float
        get() = formulaView.textSizeCoefficient
        set(value) {
            formulaView.textSizeCoefficient = value
        }

    override val correctedTextSize: Float
        get() = formulaView.correctedTextSize


    override var textColor: Int
        get() = formulaView.textColor
        set(value) {
            formulaView.textColor = value
        }

    override var placeholderTextColor: Int
        get() = formulaView.placeholderTextColor
        set(value) {
            formulaView.placeholderTextColor = value
        }

    private val formulaView: MathView
    private val underlineView: View
    private val formulaClickZoneView: View
    private val actionButton: View

    /**
     * Uses the formula view's baseline so baseline-aligned siblings line up with the formula text.
     */
    override fun getBaseline(): Int {
        return formulaView.baseline
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.vb__view_math_input_small, this, true)

        formulaView = findViewById(R.id.formula_view)
        formulaView.isWideWhenLatexEmpty = true

        underlineView = findViewById(R.id.underline_view)

        formulaClickZoneView = findViewById(R.id.formula_click_zone)
        actionButton = findViewById(R.id.action_button)

        var lastClickTime: Long = 0
        // Clicks are ignored until more than 500 ms after the last accepted one. isActive is set
        // before the handler runs, so in CAN_EDIT the underline already shows the active tint when
        // the handler is called.
        formulaClickZoneView.setOnClickListener {
            val currentTime = SystemClock.elapsedRealtime()

            if (currentTime > lastClickTime) {
                lastClickTime = currentTime + 500

                isActive = true
                onFormulaClickHandler?.invoke()
            }
        }


        // These calls are needed because the setters return early when the value equals the
        // default. Without them, NONE and CAN_EDIT would never be applied to the freshly inflated
        // views.
        applyToView(actionButtonMode)
        applyToView(formulaMode)
    }

    /**
     * NONE hides the button with GONE, so it takes no layout space; the other two modes swap its
     * background and show it.
     */
    private fun applyToView(mode: ActionButtonMode) {
        when (mode) {
            ActionButtonMode.NONE -> {
                actionButton.visibility = View.GONE
            }

            ActionButtonMode.SHOW_ANSWER -> {
                actionButton.setBackgroundResource(R.drawable.vb__bg_math_input_show_answer_button)
                actionButton.visibility = View.VISIBLE
            }

            ActionButtonMode.GRAMMAR -> {
                actionButton.setBackgroundResource(R.drawable.vb__bg_math_input_grammar_button)
                actionButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each branch sets the formula text color, overwriting any color given earlier through
     * textColor or applyFormat, so a later mode change replaces that color. Editable modes show
     * the underline, enable the minimum width and make the click zone clickable and focusable;
     * ERROR and SUCCESS undo all three.
     */
    private fun applyToView(mode: FormulaMode) {
        when (mode) {
            FormulaMode.CAN_EDIT -> {

                // Only this mode looks at isActive: the underline is azure when active and
                // porcelain otherwise.
                underlineView.backgroundTintList = if (isActive) {
                    getColorStateList(context, R.color.uikit__palette_azure_radiance)
                } else {
                    getColorStateList(context, R.color.uikit__palette_porcelain_2)
                }
                underlineView.visibility = View.VISIBLE
                formulaView.textColor = getColorCompat(
                    context,
                    R.color.uikit__palette_black_pearl
                )
                formulaView.isMinWidthEnabled = true
                formulaClickZoneView.isClickable = true
                formulaClickZoneView.isFocusable = true
            }

            FormulaMode.ERROR -> {
                underlineView.visibility = View.GONE
                formulaView.textColor = getColorCompat(
                    context,
                    R.color.uikit__palette_mandy
                )
                formulaView.isMinWidthEnabled = false
                formulaClickZoneView.isClickable = false
                formulaClickZoneView.isFocusable = false
            }

            FormulaMode.ERROR_CAN_EDIT -> {
                underlineView.backgroundTintList =
                    getColorStateList(context, R.color.uikit__palette_mandy)
                underlineView.visibility = View.VISIBLE
                formulaView.textColor = getColorCompat(
                    context,
                    R.color.uikit__palette_mandy
                )
                formulaView.isMinWidthEnabled = true

                formulaClickZoneView.isClickable = true
                formulaClickZoneView.isFocusable = true
            }

            FormulaMode.SUCCESS -> {
                underlineView.visibility = View.GONE
                formulaView.textColor = getColorCompat(
                    context,
                    R.color.uikit__palette_la_palma
                )
                formulaView.isMinWidthEnabled = false

                formulaClickZoneView.isClickable = false
                formulaClickZoneView.isFocusable = false
            }

            FormulaMode.HINT_CAN_EDIT -> {
                underlineView.backgroundTintList =
                    getColorStateList(context, R.color.uikit__palette_porcelain_2)
                underlineView.visibility = View.VISIBLE
                formulaView.textColor = getColorCompat(
                    context,
                    R.color.uikit__palette_black_pearl_24
                )
                formulaView.isMinWidthEnabled = true
                formulaClickZoneView.isClickable = true
                formulaClickZoneView.isFocusable = true
            }
        }
    }
}
