/*
 * Keeps a LaTeX string, a size and a colour. Each setter rebuilds teXIcon, drops the cached bitmap
 * and asks for layout and a redraw. onMeasure sizes the view to the icon plus padding. onDraw
 * paints the icon once into a BufferedImage, copies its pixels into an Android Bitmap, caches that
 * bitmap until the next setter, and draws it at the padding offset.
 */
package com.velbeno.vimbox_hw.ui.widget.mathinput.jlatexmath

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import java.awt.Color
import java.awt.image.BufferedImage
import org.scilab.forge.jlatexmath.ParseException
import org.scilab.forge.jlatexmath.TeXConstants
import org.scilab.forge.jlatexmath.TeXFormula
import org.scilab.forge.jlatexmath.TeXIcon

/** Draws a LaTeX formula with jlatexmath, at a text size in pixels and in a text colour; a formula it can't read draws nothing. */
class CustomJLatexMathView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var latex = ""
    /**
     * This stays 0 until setTextSize is called; icon() raises it to at least 1, so the icon is
     * always built with a positive size.
     */
    private var textSize = 0f
    private var textColor = android.graphics.Color.BLACK
    /**
     * This is the cached drawing of the formula; null means onDraw paints it again.
     */
    private var picture: Bitmap? = null

    /** The laid-out formula: its size in pixels and its baseline (a share of its height). */
    var teXIcon: TeXIcon = icon()
        private set

    fun setLatex(latex: String) {
        this.latex = latex
        update()
    }

    fun setTextSize(size: Float) {
        textSize = size
        update()
    }

    fun setTextColor(color: Int) {
        textColor = color
        update()
    }

    private fun icon(): TeXIcon {
        // Unreadable LaTeX throws ParseException and falls back to an empty formula, which draws
        // nothing. Other exceptions still propagate.
        val formula = try {
            TeXFormula(latex)
        } catch (e: ParseException) {
            TeXFormula()
        }
        // The formula is laid out in display style, with the size clamped: a size of 0 becomes 1.
        return formula.createTeXIcon(TeXConstants.STYLE_DISPLAY, textSize.coerceAtLeast(1f)).apply {
            // Color(int, true) keeps the alpha of the ARGB colour int.
            setForeground(Color(textColor, true))
        }
    }

    private fun update() {
        teXIcon = icon()
        // The cache is dropped before relayout because the new icon may differ in size and
        // content.
        picture = null
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(teXIcon.iconWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(teXIcon.iconHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val width = teXIcon.iconWidth
        val height = teXIcon.iconHeight
        // An icon with no area is skipped, so no image is built for it.
        if (width <= 0 || height <= 0) return
        val bitmap = picture ?: run {
            val image = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
            val graphics = image.createGraphics()
            teXIcon.paintIcon(null, graphics, 0, 0)
            graphics.dispose()
            // getRGB returns packed ARGB ints row by row with a scan width equal to the width,
            // which is the layout Bitmap.createBitmap takes.
            val pixels = image.getRGB(0, 0, width, height, null, 0, width)
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).also { picture = it }
        }
        // The bitmap is drawn unscaled at the padding offset to match onMeasure. If the view is
        // measured smaller than the icon, the formula is cut off.
        canvas.drawBitmap(bitmap, paddingLeft.toFloat(), paddingTop.toFloat(), null)
    }
}
