/*
 * Removes link underlines by drawing URL spans with underlining off; stripUnderlines swaps every
 * URLSpan in a TextView's text for such a span over the same range.
 */
package velbeno.words.core.util.ext

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

/**
 * URL span drawn without an underline.
 */
class URLSpanNoUnderline(url: String) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Set after super, which turns underlining on, so this last write wins.
        ds.isUnderlineText = false
    }

    companion object {
        fun stripUnderlines(textView: TextView) {
            val text = textView.text
            // Copies the text into a mutable spannable.
            val spannable: Spannable = SpannableString(text)
            val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)


            for (span in spans) {
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)
                spannable.removeSpan(span)
                val urlSpan = URLSpanNoUnderline(span.url)
                spannable.setSpan(urlSpan, start, end, 0)
            }
            textView.text = spannable
        }
    }
}
