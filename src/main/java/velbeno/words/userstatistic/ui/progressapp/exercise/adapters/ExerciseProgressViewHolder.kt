/*
 * Binds one day's exercise statistic into a list item: the weekday name, a check mark or a
 * circular progress bar, and a text colour that marks today.
 */
package velbeno.words.userstatistic.ui.progressapp.exercise.adapters

import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.Locale
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.views.CircleProgressBarView
import velbeno.words.core.util.ext.getLocale
import velbeno.words.core.util.ext.rotate
import velbeno.words.core.util.ext.datetime.toLocalDate
import velbeno.words.core.util.ui.getContext
import velbeno.words.userstatistic.R
import velbeno.words.userstatistic.data.model.network.ApiDayExerciseStatistic

class ExerciseProgressViewHolder(itemView: View,
                                                   weekDaysNames: Array<String>)
    : BaseVH<ApiDayExerciseStatistic>(itemView) {

    /**
     * For any locale language other than English, the weekday names are rotated by one position
     * before lookup, so the given array is expected in the order used for English.
     */
    private val week = if (getContext().getLocale() != Locale.ENGLISH.language) weekDaysNames.rotate(1)
    else weekDaysNames

    private val dayTitleTextView = itemView.findViewById<TextView>(R.id.text_day_name)
    private val finishedView = itemView.findViewById<View>(R.id.image_exercises_completed)
    private val progressBarView = itemView.findViewById<CircleProgressBarView>(R.id.progress_exercise_day)

    override fun bind(item: ApiDayExerciseStatistic, position: Int, payloads: Set<String>) {
        val localDate = item.date.toLocalDate()
        // The weekday's enum ordinal indexes week directly, so week needs an entry for every
        // ordinal.
        val dayOfWeek = localDate.dayOfWeek.ordinal
        dayTitleTextView.text = week[dayOfWeek]

        // Equal counts, including 0 of 0, show the check mark. Otherwise, for example with 2 of 5,
        // the bar gets max 5 and progress 2.
        if(item.exerciseCount == item.finishedExerciseCount) {
            finishedView.visibility = View.VISIBLE
        } else {
            finishedView.visibility = View.GONE
            progressBarView.setMaxProgress(item.exerciseCount)
            progressBarView.setProgress(item.finishedExerciseCount)
        }

        // Both branches set a colour, because a recycled holder would otherwise keep the previous
        // item's colour.
        if (DateUtils.isToday(item.date.time)) {
            dayTitleTextView.setTextColor(ContextCompat.getColor(dayTitleTextView.context, R.color.velbeno_text_black))
        } else {
            dayTitleTextView.setTextColor(ContextCompat.getColor(dayTitleTextView.context, R.color.velbeno_text_gray_warm))
        }
    }
}
