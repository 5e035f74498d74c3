/*
 * Reuses the EssayResultsView layout to show a teacher-reviewed recording result. The init block
 * relabels the spelling mark row with the pronunciation string, shows the verified title, and
 * fills in a fixed teacher avatar and name.
 */
package com.velbeno.vimbox_hw.ui.widget.recording.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.widget.EssayResultsView

internal class ReviewResultView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : EssayResultsView(context, attrs, defStyleAttr) {

    init {
        // The label is looked up inside the mark_spelling row, so only that row's mark_label
        // changes, not other rows that share the id.
        findViewById<View>(R.id.mark_spelling)
                .findViewById<AppCompatTextView>(R.id.mark_label)
                .text = resources.getString(R.string.homework_essay_marks_pronunciation)
        findViewById<TextView>(R.id.verified_title).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.teacher_avatar)
                .setImageResource(R.drawable.vb__ic_teacher_avatar)
        findViewById<AppCompatTextView>(R.id.teacher_name)
                .setText(R.string.homework_record_verified_teacher_name)
    }

}
