/*
 * Turns one NGram into styled text. With no format the plain text comes back unchanged. Otherwise
 * every span covers the whole text: colour and size are always set, while background, style,
 * underline, strikethrough, subscript and the click span are added only when the format asks for
 * them.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.TextSizeResolver
import com.velbeno.vimbox_hw.ui.renderer.spans.ClickableDataSpan
import com.velbeno.vimbox_hw.ui.renderer.vm.NGram
import javax.inject.Inject

/** Draws a piece of text in its format: colour, size, style and a tap span where it has one. */
class NGramRenderer @Inject constructor(
    @ActivityContext private val context: Context,
    private val textSizeResolver: TextSizeResolver
) {
    fun renderGram(nGram: NGram): CharSequence {
        val format = nGram.format ?: return nGram.text
        val text = SpannableString(nGram.text)
        // Each span runs from 0 to the length with EXCLUSIVE_EXCLUSIVE. For "word" that is 0..4,
        // and text inserted later at either end would not take the style.
        fun span(what: Any) = text.setSpan(what, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A direct textColor takes priority, and the textColorId resource is read only when
        // textColor is null.
        span(ForegroundColorSpan(format.textColor ?: ContextCompat.getColor(context, format.textColorId)))
        // The resolver maps the model's TextSize to a dimension resource, which is read here as
        // whole pixels.
        span(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(textSizeResolver.resolve(format.textSize))))
        format.backgroundColorId?.let { span(BackgroundColorSpan(ContextCompat.getColor(context, it))) }
        when {
            // Bold with italic needs a single BOLD_ITALIC span. This branch comes first because
            // the bold-only branch would otherwise match.
            format.bold && format.italic -> span(StyleSpan(Typeface.BOLD_ITALIC))
            format.bold -> span(StyleSpan(Typeface.BOLD))
            format.italic -> span(StyleSpan(Typeface.ITALIC))
        }
        if (format.underline) span(UnderlineSpan())
        if (format.strikethrough) span(StrikethroughSpan())
        if (format.subscript) span(SubscriptSpan())
        format.onClick?.let { span(ClickableDataSpan(null, it)) }
        return text
    }
}
