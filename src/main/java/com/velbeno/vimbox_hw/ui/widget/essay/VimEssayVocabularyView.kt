/*
 * A vertical stack, built in code, of a title, a wrapping row of word chips, a length progress bar
 * and a length text. updateWords rebuilds the chips on each call. setMaxTextSizeProgress stores
 * the limit and shows the length parts only when the limit is positive. updateTextSizeProgress
 * moves the bar and rewrites the text, but writes the text only once a limit is known.
 */
package com.velbeno.vimbox_hw.ui.widget.essay

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.velbeno.vimbox_hw.R
import velbeno.words.core.util.ext.getColorCompat

/**
 * The words an essay should use (those used already struck through and green), how many of them
 * it must use, and how long the essay is against its limit.
 */
class VimEssayVocabularyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val title = AppCompatTextView(context)
    private val wordsContainer = FlexboxLayout(context).apply { flexWrap = FlexWrap.WRAP }
    private val lengthProgress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    private val lengthText = AppCompatTextView(context)
    /**
     * This is null until setMaxTextSizeProgress is called. A limit of 0 is stored but keeps the
     * bar and the text hidden.
     */
    private var maxLength: Int? = null

    init {
        orientation = VERTICAL
        addView(title)
        addView(wordsContainer)
        addView(lengthProgress)
        addView(lengthText)
        title.visibility = View.GONE
        lengthProgress.visibility = View.GONE
        lengthText.visibility = View.GONE
    }

    fun setMaxTextSizeProgress(max: Int?) {
        maxLength = max
        val visibility = if (max != null && max > 0) View.VISIBLE else View.GONE
        lengthProgress.visibility = visibility
        lengthText.visibility = visibility
        // When the limit is null, the bar keeps its earlier max.
        if (max != null) lengthProgress.max = max
        // Reapplying the current progress makes the text show the new limit at once: 120 written
        // with a new limit of 300 formats the text from 120 and 300.
        updateTextSizeProgress(lengthProgress.progress)
    }

    fun updateTextSizeProgress(size: Int) {
        lengthProgress.progress = size
        maxLength?.let { lengthText.text = context.getString(R.string.vb__homework_essay_length, size, it) }
    }

    fun updateWords(words: List<Word>, minVocItems: Int?) {
        title.visibility = if (words.isEmpty()) View.GONE else View.VISIBLE
        // With no minimum given, the count falls back to the number of words: five words and a
        // null minVocItems give 5.
        title.text = context.getString(R.string.vb__homework_essay_words, minVocItems ?: words.size)
        // The old chips are cleared so that repeated calls replace the words instead of appending
        // to them.
        wordsContainer.removeAllViews()
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_small)
        words.forEach { word ->
            wordsContainer.addView(AppCompatTextView(context).apply {
                text = word.text
                // Right padding alone spaces the chips apart in the wrapping row.
                setPadding(0, 0, padding, 0)
                // A null isUsed is treated like false, leaving the chip plain.
                if (word.isUsed == true) {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    setTextColor(context.getColorCompat(R.color.vb__widget_correct))
                }
            })
        }
    }

    data class Word(val text: String?, val isUsed: Boolean?)
}
