/*
 * A horizontal progress bar of one day's stars against its goal; update sets max first so that
 * progress can be capped by it.
 */
package velbeno.words.selfstudy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

import velbeno.words.selfstudy.data.model.network.DaysItem

/**
 * Сколько звёзд дня набрано из дневной цели
 */
class GoalStreakIndicatorView @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null,
        defStyle: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attr, defStyle) {

    fun update(day: DaysItem) {
        max = day.safeGoal()
        // Stars above the goal are capped, so 7 stars with a goal of 5 fill the bar at 5 of 5.
        progress = day.safeStars().coerceAtMost(max)
    }
}
