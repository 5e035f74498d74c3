/*
 * Recycler adapter that inflates item_exercise_day for each day's exercise statistic and binds the
 * row through ExerciseProgressViewHolder.
 */
package velbeno.words.userstatistic.ui.progressapp.exercise.adapters

import android.content.res.Resources
import android.view.View
import velbeno.words.core.ui.recycler.adapters.SimpleBaseAdapter
import velbeno.words.userstatistic.R
import velbeno.words.userstatistic.data.model.network.ApiDayExerciseStatistic

/**
 * A day of the week a cell: done, or how far its exercises got.
 */
class ExercisesStatisticIndicatorAdapter(resources: Resources) :
    SimpleBaseAdapter<ApiDayExerciseStatistic, ExerciseProgressViewHolder>() {

    /**
     * Read once when the adapter is built and passed to every holder, so all cells take their
     * weekday labels from the same statistic_week_days array.
     */
    private val weekDaysNames: Array<String> = resources.getStringArray(R.array.statistic_week_days)

    override fun getLayoutId(): Int = R.layout.item_exercise_day

    override fun getHolder(view: View) = ExerciseProgressViewHolder(view, weekDaysNames)
}
