/*
 * Renders a LaTeX formula, or a placeholder formula when the formula is empty, using two
 * JLatexMath views and a TextView of spaces inside one FrameLayout. The spaces can set a minimum
 * width and a baseline. Each property setter returns early on an unchanged value, stores the
 * field, then pushes the change to the child views through the apply functions. Strings are
 * rewritten by replaceUnsupportedTeX before display. The companion object registers extra macros
 * in JLatexMath's shared tables when the class is loaded. getBaseline and the helper's height both
 * depend on isHelperViewBaselineMode, so placeholder visibility and helper text must be updated
 * before it is read.
 */
package com.velbeno.vimbox_hw.ui.widget.mathinput

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.widget.common.HasInlineViewHeight
import com.velbeno.vimbox_hw.ui.widget.mathinput.jlatexmath.CustomJLatexMathView
import com.velbeno.vimbox_hw.ui.widget.mathinput.jlatexmath.cancel.CancelAtom
import com.velbeno.vimbox_hw.ui.widget.mathinput.jlatexmath.cancel.CancelMacroInfo

import velbeno.uikit.ext.pixelSizeOf
import velbeno.words.core.util.ext.getColorCompat

import org.scilab.forge.jlatexmath.MacroInfo
import org.scilab.forge.jlatexmath.TeXFormula

class MathView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LatexView, HasInlineViewHeight {

    override var latex: String = ""
        set(value) {
            if (value == field) return
            // The field is assigned before the apply calls because applyHelperView and
            // isHelperViewBaselineMode read the latex property, not a parameter.
            field = value
            applyLatex(value)
            // Visibility is updated before applyHelperView, which reads placeholderView.isVisible
            // to choose the helper's height.
            applyPlaceholderVisibility(value, placeholderLatex)
            applyHelperView(isWideWhenLatexEmpty, isMinWidthEnabled)
        }

    override var placeholderLatex: String = ""
        set(value) {
            if (value == field) return
            field = value
            applyPlaceholderLatex(value)
            applyPlaceholderVisibility(latex, value)
            applyHelperView(isWideWhenLatexEmpty, isMinWidthEnabled)
        }

    /**
     * Вспомогательный текст из пробелов, по которому берётся baseline
     * и задаётся минимальная ширина View
     */
    private val helperView: TextView

    private val formulaView: CustomJLatexMathView
    private val placeholderView: CustomJLatexMathView

    override var textSize: Float = context.pixelSizeOf(R.dimen.vb__normal_text).toFloat()
        set(value) {
            if (value == field) return
            field = value
            applyTextSize()
            applyLatex(latex)
            applyPlaceholderLatex(placeholderLatex)
        }

    override var textSizeCoefficient: Float = DEFAULT_TEXT_SIZE_COEFFICIENT
        set(value) {
            if (value == field) return
            field = value
            applyTextSize()
            applyLatex(latex)
            applyPlaceholderLatex(placeholderLatex)
        }

    /**
     * This is the size actually given to all three children: with the default coefficient 1.2, a
     * textSize of 20 px becomes 24 px.
     */
    override val correctedTextSize: Float
        get() = textSize * textSizeCoefficient

    override var textColor: Int = context.getColorCompat(android.R.color.black)
        set(value) {
            if (value == field) return
            field = value
            applyTextColor(value)
            // Only the formula is set again, because the placeholder has its own colour property
            // and setter.
            applyLatex(latex)
        }

    override var placeholderTextColor: Int =
        context.getColorCompat(R.color.uikit__palette_black_pearl_36)
        set(value) {
            if (value == field) return
            field = value
            applyPlaceholderTextColor(value)
            applyPlaceholderLatex(placeholderLatex)
        }

    /**
     * Добавляет в [helperView] текст, когда latex и placeholderLatex пустые
     */
    var isWideWhenLatexEmpty: Boolean = false
        set(value) {
            if (value == field) return
            field = value
            applyHelperView(value, isMinWidthEnabled)
        }

    /**
     * Добавляет в [helperView] текст, задающий минимальную ширину View
     */
    var isMinWidthEnabled: Boolean = false
        set(value) {
            if (value == field) return
            field = value
            applyHelperView(isWideWhenLatexEmpty, value)
        }

    /**
     * Colours and size are applied before the first setLatex calls, and placeholder visibility
     * before applyHelperView, in the same order the setters use.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.vb__view_math, this, true)

        formulaView = findViewById(R.id.latex_math_view)
        placeholderView = findViewById(R.id.latex_math_placeholder)
        helperView = findViewById(R.id.helper_view)

        applyTextColor(textColor)
        applyPlaceholderTextColor(placeholderTextColor)
        applyTextSize()
        applyLatex(latex)
        applyPlaceholderLatex(placeholderLatex)
        applyPlaceholderVisibility(latex, placeholderLatex)
        applyHelperView(isWideWhenLatexEmpty, isMinWidthEnabled)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A heightMeasureSpec of 0 equals MeasureSpec UNSPECIFIED with size 0, so children are
        // measured at their own height whatever height the parent offers, while the width
        // constraint is kept.
        super.onMeasure(widthMeasureSpec, 0)
    }

    /**
     * Lets a parent that aligns by baseline line the formula up with surrounding text.
     * teXIcon.baseLine is multiplied by iconHeight, so it is a fraction of the icon height:
     * baseLine 0.75 on a 40 px icon gives 30 px. The helper wins when it has text and every
     * visible formula is shorter than correctedTextSize. The last branch covers empty latex with
     * no visible placeholder.
     */
    override fun getBaseline(): Int {
        return when {
            isHelperViewBaselineMode() -> {
                // baseline берётся у helperView
                helperView.baseline
            }
            latex.isNotEmpty() -> {
                // baseline формулы
                formulaView
                    .run { teXIcon.baseLine * teXIcon.iconHeight }
                    .toInt()
            }
            placeholderView.isVisible -> {
                // baseline плейсхолдера
                placeholderView
                    .run { teXIcon.baseLine * teXIcon.iconHeight }
                    .toInt()
            }
            else -> {
                helperView.baseline
            }
        }
    }

    private fun applyLatex(value: String) {
        val latexWithSupport = value.replaceUnsupportedTeX()
        formulaView.setLatex(latexWithSupport)
    }

    private fun applyPlaceholderLatex(value: String) {
        val latexWithSupport = value.replaceUnsupportedTeX()
        placeholderView.setLatex(latexWithSupport)
    }

    private fun applyTextSize() {
        formulaView.setTextSize(correctedTextSize)
        placeholderView.setTextSize(correctedTextSize)
        helperView.setTextSize(TypedValue.COMPLEX_UNIT_PX, correctedTextSize)
    }

    private fun applyTextColor(value: Int) {
        formulaView.setTextColor(value)
    }

    private fun applyPlaceholderTextColor(value: Int) {
        placeholderView.setTextColor(value)
    }

    private fun applyPlaceholderVisibility(
        latex: String,
        placeholderLatex: String
    ) {
        // The placeholder shows only when the formula is empty and there is placeholder text; when
        // both are empty it stays hidden.
        placeholderView.isVisible = latex.isEmpty() && placeholderLatex.isNotEmpty()
    }

    /**
     * Rewrites commands into ones JLatexMath accepts. placeholderRegex matches lazily up to the
     * first closing brace, so \placeholder{x}+1 becomes \square +1. The backslash in that
     * replacement is doubled because a Regex replacement treats a backslash as an escape. The
     * other replacements are literal, and both \lvert and \rvert become \vert.
     */
    private fun String.replaceUnsupportedTeX(): String {
        // JLatexMath does not support these tags
        return replace(placeholderRegex, "\\\\square ")
            .replace("\\mleft", "\\left")
            .replace("\\mright", "\\right")
            .replace("\\nobreak", "\\textit")
            .replace("\\sout", "\\st")
            .replace("\\lvert", "\\vert")
            .replace("\\rvert", "\\vert")
            .replace("\\overgroup", "\\overparen")
    }

    private fun applyHelperView(
        isWideWhenLatexEmpty: Boolean,
        isMinWidthEnabled: Boolean
    ) {
        // The 16-space text is used only when both formulas are empty and isWideWhenLatexEmpty is
        // set. Otherwise isMinWidthEnabled alone decides, and an empty text turns baseline mode
        // off.
        val helperText = when {
            latex.isEmpty()
                && placeholderLatex.isEmpty()
                && isWideWhenLatexEmpty -> HELPER_EMPTY_PLACEHOLDER
            isMinWidthEnabled -> HELPER_MIN_WIDTH_TEXT
            else -> ""
        }

        helperView.text = helperText

        // The text is assigned first because isHelperViewBaselineMode reads helperView.text.
        // Outside baseline mode the helper is held at 1 px high, so it adds almost no height.
        helperView.layoutParams = (helperView.layoutParams as FrameLayout.LayoutParams)
            .apply {
                height = if (isHelperViewBaselineMode()) {
                    FrameLayout.LayoutParams.WRAP_CONTENT
                } else {
                    1
                }
            }
    }

    private fun isHelperViewBaselineMode(): Boolean {
        val teXIcon = formulaView.teXIcon
        val teXIconPlaceholder = placeholderView.teXIcon

        // Example: with textSize 20 px the limit is 24 px. A formula icon 18 px high leaves
        // baseline mode possible, while one 30 px high rules it out. Empty latex and a hidden
        // placeholder pass their checks without looking at the icon.
        return helperView.text.isNotEmpty()
            && (latex.isEmpty() || teXIcon.iconHeight < correctedTextSize)
            && (!placeholderView.isVisible || teXIconPlaceholder.iconHeight < correctedTextSize)
    }

    companion object {
        private const val DEFAULT_TEXT_SIZE_COEFFICIENT = 1.2f

        /**
         * These are counts of spaces, so their real width follows the helper's text size.
         */
        private val HELPER_MIN_WIDTH_TEXT = " ".repeat(6)
        private val HELPER_EMPTY_PLACEHOLDER = " ".repeat(16)

        init {
            // predefinedTeXFormulasAsString and MacroInfo.Commands are static JLatexMath maps.
            // These definitions therefore apply to every formula parsed in the process once
            // MathView's companion is initialized, and a key already present is overwritten.
            val mMap = TeXFormula.predefinedTeXFormulasAsString
            mMap["tg"] = "\\operatorname{tg}"
            mMap["arctg"] = "\\operatorname{arctg}"
            mMap["ctg"] = "\\operatorname{ctg}"
            mMap["arcctg"] = "\\operatorname{arcctg}"

            mMap["R"] = "\\mathbb{R}"
            mMap["Z"] = "\\mathbb{Z}"
            mMap["N"] = "\\mathbb{N}"
            mMap["Q"] = "\\mathbb{Q}"
            mMap["Complex"] = "\\mathbb{C}"
            mMap["C"] = "\\mathbb{C}"

            mMap["space"] = "\\ "
            mMap["enspace"] = "\\ \\ "
            mMap["cosec"] = "\\operatorname{cosec}"
            mMap["newline"] = "\\\\"
            // The three cancel commands differ only in the CancelAtom.Type passed to
            // CancelMacroInfo.
            MacroInfo.Commands.apply {
                put("cancel", CancelMacroInfo(CancelAtom.Type.SLASH))
                put("bcancel", CancelMacroInfo(CancelAtom.Type.BACKSLASH))
                put("xcancel", CancelMacroInfo(CancelAtom.Type.X))
            }
        }

        private val placeholderRegex = Regex("\\\\placeholder\\{.*?\\}")
    }

}
