/*
 * Renders a puzzle's answer line into a TextView: words already placed appear as underlined text,
 * and the rest appear as blank underlined slots. bind stores the word list and shows zero words.
 * Each showWords(n) call then rebuilds the whole text, showing the first n words and highlighting
 * slot n as the next one expected.
 */
package velbeno.words.training.ui.mechanics.widget

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView

import velbeno.uikit.ext.pixelSizeOf
import velbeno.words.training.R
import velbeno.words.training.ui.util.ColoredUnderlineSpan

class PuzzleAnswerViewHolder(
        private val textView: TextView,
        private val colorUnderlineNormal: Int,
        private val colorUnderlineCurrent: Int,
        private val colorText: Int,
        private val phraseMode: Boolean
) {
    /**
     * Empty until bind is called, so showWords before bind renders empty text.
     */
    private var words: List<String> = mutableListOf()

    fun bind(words: List<String>) {
        this.words = words
        showWords(0)
    }

    fun showWords(words: Int) {
        textView.text = createAnswer(words)
    }

    /**
     * Rebuilt from scratch on every call. For example, with words [go, went, gone], countShow 1
     * and phrase mode off, the result is go, a blank slot underlined in colorUnderlineCurrent and
     * a blank slot in colorUnderlineNormal, joined by " - ".
     */
    private fun createAnswer(countShow: Int): CharSequence {
        val answer = SpannableStringBuilder()
        words.indices.forEach {
            // Outside phrase mode " - " separates the words; in phrase mode nothing is inserted
            // between them.
            if (!phraseMode && it > 0) {
                answer.append(" - ")
            }
            val size = textView.context.pixelSizeOf(R.dimen.progress_height_small)
            val span: SpannableString
            if (it < countShow) {
                span = SpannableString(words[it])
                span.setSpan(ColoredUnderlineSpan(colorUnderlineNormal, colorText, size), 0,
                        span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                // blank placeholder for a word not shown yet; the next expected one is highlighted
                span = SpannableString("        ")
                val underlineColor = if (it == countShow) {
                    colorUnderlineCurrent
                } else {
                    colorUnderlineNormal
                }
                // Placeholders pass Color.TRANSPARENT where shown words pass colorText.
                span.setSpan(ColoredUnderlineSpan(underlineColor, Color.TRANSPARENT, size), 0,
                        span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            answer.append(span)
        }
        return answer
    }
}
