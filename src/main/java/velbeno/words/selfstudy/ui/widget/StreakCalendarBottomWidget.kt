/*
 * Builds a horizontal row of seven equal cells, one per weekday, each labelled with the short
 * localized day name. updateProgress colors each cell from the streak: a completed day gets the
 * done color, today the today color, and any other day stays transparent. Text color follows the
 * background.
 */
package velbeno.words.selfstudy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle

import java.util.Locale

import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.data.model.network.DailyStreak

/**
 * Неделя стрика: по ячейке на день, выполненные дни отмечены, сегодняшний выделен
 */
class StreakCalendarBottomWidget @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attr, defStyle) {

    /**
     * Building the map also adds each TextView to this layout, Monday first in DayOfWeek order;
     * width 0 with weight 1 shares the row equally.
     */
    private val cells: Map<DayOfWeek, TextView> = DayOfWeek.values().associateWith { day ->
        TextView(context).apply {
            gravity = Gravity.CENTER
            text = day.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            addView(this, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /**
     * Kept from a cell before any update, so a transparent cell can get the theme's colors back.
     */
    private val themeText = cells.getValue(DayOfWeek.MONDAY).textColors

    init {
        orientation = HORIZONTAL
    }

    fun updateProgress(streak: DailyStreak, today: DayOfWeek) {
        // Only days that mapDays returns are touched; a cell for any other day keeps its last
        // colors.
        streak.mapDays().forEach { (day, item) ->
            cells[day]?.apply {
                val background = when {
                    // Completion is checked first, so a completed today shows the done color.
                    item.isCompleted() -> R.color.self_study__streak_day_done
                    day == today -> R.color.self_study__streak_day_today
                    else -> android.R.color.transparent
                }
                setBackgroundColor(ContextCompat.getColor(context, background))
                // the fixed light cells take a fixed dark text, by day and at night; a transparent one the theme's
                if (background != android.R.color.transparent) setTextColor(ContextCompat.getColor(context, R.color.uikit__palette_black_pearl)) else setTextColor(themeText)
            }
        }
    }
}
