/*
 * Fills a word's progress row. The bar and a status label both follow from the progress fraction,
 * the known flag, the training block and the forget date.
 */
package velbeno.words.mywords.ui.wordsetview.viewholder

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import java.util.Date
import velbeno.words.mywords.R

/** A word's learning state: a bar of its progress and a word on where it stands. */
class ProgressWordViewHolder(view: View) {

    private val progressBar: ProgressBar = view.findViewById(R.id.word_progress_bar)
    private val statusText: TextView = view.findViewById(R.id.word_progress_status)

    fun bind(progress: Double, isKnown: Boolean, isNextTrainingDeny: Boolean, forgetDate: Date?) {
        // Known words fill the bar. Other words scale progress by max and truncate, so 0.456 of
        // 100 gives 45.
        progressBar.progress = if (isKnown) progressBar.max else (progress * progressBar.max).toInt()
        statusText.setText(
            when {
                // Checks run in order: a known word whose forget date has passed at the moment of
                // binding shows repeat rather than learned.
                isKnown && forgetDate != null && forgetDate.before(Date()) -> R.string.word_progress_repeat
                isKnown -> R.string.word_progress_learned
                isNextTrainingDeny -> R.string.word_progress_later
                progress > 0 -> R.string.word_progress_learning
                else -> R.string.word_progress_new
            }
        )
    }
}
