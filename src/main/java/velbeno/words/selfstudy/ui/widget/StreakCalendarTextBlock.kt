/*
 * Shows one day's goal line: the goal alone once the day is completed, otherwise the stars and the
 * goal, through format string resources.
 */
package velbeno.words.selfstudy.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.data.model.network.DaysItem

/**
 * Текст дневной цели: звёзды дня из цели, или что цель выполнена
 */
class StreakCalendarTextBlock @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null,
        defStyle: Int = 0
) : AppCompatTextView(context, attr, defStyle) {

    fun update(day: DaysItem) {
        // The completed flag chooses the wording, not the numbers: 3 stars of 5, not completed,
        // gives the progress string with 3 and 5.
        text = if (day.isCompleted()) {
            context.getString(R.string.self_study__streak_goal_done, day.safeGoal())
        } else {
            context.getString(R.string.self_study__streak_goal_progress, day.safeStars(), day.safeGoal())
        }
    }
}
