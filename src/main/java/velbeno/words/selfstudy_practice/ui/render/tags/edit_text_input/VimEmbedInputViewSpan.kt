/*
 * Underline span that paints its text in a fixed colour and draws the underline in its own colour
 * and thickness, not the paint's defaults.
 */
package velbeno.words.selfstudy_practice.ui.render.tags.edit_text_input

import android.text.TextPaint
import android.text.style.UnderlineSpan
import velbeno.uikit.ext.getDpToPx

class VimEmbedInputViewSpan(
        private val textColor: Int,
        private val underlineColor: Int?
) : UnderlineSpan() {
    /**
     * A 2dp thickness, converted to pixels once when the span is built.
     */
    private val thickness = getDpToPx(2f)

    @Suppress("DEPRECATION")
    override fun updateDrawState(ds: TextPaint) {
        ds.color = textColor
        // Скрытый метод TextPaint, вызывается через рефлексию
        TextPaint::class.java.getMethod(
                "setUnderlineText",
                Integer.TYPE,
                java.lang.Float.TYPE
        ).invoke(ds, underlineColor ?: 0, thickness)

    }
}
