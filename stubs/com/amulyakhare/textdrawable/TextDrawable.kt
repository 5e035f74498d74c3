// Stand-in for TextDrawable (com.amulyakhare:TextDrawable, not served on Maven Central): a small
// working replacement of the called members. Draws a text (e.g. initials or an emoji) centred on a
// filled rectangle or rounded rectangle.
package com.amulyakhare.textdrawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable

class TextDrawable private constructor(builder: Builder, text: String?, color: Int, private val radius: Float) : Drawable() {

    private val text: String = (text ?: "").let { if (builder.toUpperCase) it.uppercase() else it }
    private val fontSize = builder.fontSize

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = builder.textColor
        typeface = builder.font
        textAlign = Paint.Align.CENTER
        style = Paint.Style.FILL
    }

    private val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas) {
        val r = bounds
        canvas.drawRoundRect(RectF(r), radius, radius, shapePaint)
        // A fontSize of 0 falls back here to half the shorter side of the bounds (48 for a 96×120
        // rect), whereas the library falls back only for negative sizes and draws a size of 0 as
        // given.
        textPaint.textSize = if (fontSize > 0) fontSize.toFloat() else minOf(r.width(), r.height()) / 2f
        val y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, r.exactCenterX(), y, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        shapePaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shapePaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    class Builder internal constructor() {
        internal var textColor: Int = android.graphics.Color.WHITE
        internal var fontSize: Int = -1
        internal var font: Typeface = Typeface.DEFAULT
        internal var toUpperCase = false

        fun beginConfig(): Builder = this
        fun endConfig(): Builder = this
        fun textColor(color: Int): Builder = apply { textColor = color }
        fun fontSize(size: Int): Builder = apply { fontSize = size }
        fun useFont(typeface: Typeface): Builder = apply { font = typeface }
        fun toUpperCase(): Builder = apply { toUpperCase = true }

        fun buildRect(text: String?, color: Int): TextDrawable = TextDrawable(this, text, color, 0f)

        fun buildRoundRect(text: String?, color: Int, radius: Int): TextDrawable =
            TextDrawable(this, text, color, radius.toFloat())
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
