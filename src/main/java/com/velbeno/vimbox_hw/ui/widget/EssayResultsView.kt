/*
 * Shows four marks, each in its own row of the inflated layout with a label and a value, and an
 * optional comment below them. The init block inflates the layout into this view and labels each
 * row once. After that, updateMarks and updateMarkComment only rewrite the value texts and the
 * comment.
 */
package com.velbeno.vimbox_hw.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.velbeno.vimbox_hw.R

/** A teacher's marks of a written or spoken answer (out of 5) and their comment. */
open class EssayResultsView : LinearLayout {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        orientation = VERTICAL
        // Passing true for attachToRoot adds the inflated children straight into this
        // LinearLayout, so the findViewById calls below can reach the rows.
        LayoutInflater.from(context).inflate(R.layout.vb__view_essay_results, this, true)
        label(R.id.mark_content, R.string.homework_essay_marks_content)
        label(R.id.mark_grammar, R.string.homework_essay_marks_grammar)
        label(R.id.mark_lexis, R.string.homework_essay_marks_lexis)
        label(R.id.mark_spelling, R.string.homework_essay_marks_spelling)
    }

    fun updateMarks(marks: Marks) {
        value(R.id.mark_content, marks.content)
        value(R.id.mark_grammar, marks.grammar)
        value(R.id.mark_lexis, marks.lexis)
        value(R.id.mark_spelling, marks.spelling)
    }

    fun updateMarkComment(comment: String?) {
        findViewById<AppCompatTextView>(R.id.mark_comment).apply {
            text = comment
            // A null or empty comment hides the text view, so no blank row is left under the
            // marks.
            visibility = if (comment.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Each mark row carries its own mark_label and mark_value children. The lookup searches inside
     * the row id first, because the same child ids repeat in all four rows.
     */
    private fun label(@IdRes row: Int, @StringRes label: Int) =
        findViewById<View>(row).findViewById<AppCompatTextView>(R.id.mark_label).setText(label)

    /**
     * Whole marks print without a fraction: 4.0 % 1 is 0, so it shows "4". 3.5 % 1 is 0.5, so it
     * shows "3.5".
     */
    private fun value(@IdRes row: Int, mark: Float) {
        findViewById<View>(row).findViewById<AppCompatTextView>(R.id.mark_value).text =
            if (mark % 1f == 0f) mark.toInt().toString() else mark.toString()
    }

    data class Marks(val content: Float, val grammar: Float, val lexis: Float, val spelling: Float)
}
