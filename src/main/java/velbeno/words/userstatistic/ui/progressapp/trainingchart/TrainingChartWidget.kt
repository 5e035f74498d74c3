/*
 * Custom view that draws exercises per day as a bar chart. bind rebuilds chart_bars with one
 * accent-coloured View per day. The bars are equally wide, and each is as tall as that day's
 * finished count relative to the largest count of any day.
 */
package velbeno.words.userstatistic.ui.progressapp.trainingchart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.words.userstatistic.R
import velbeno.words.userstatistic.data.model.network.ApiDayExerciseStatistic
import velbeno.words.userstatistic.ui.progressapp.StatisticItemsView

/**
 * A bar a day: how many of the day's exercises were done.
 */
class TrainingChartWidget @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    MoxyCoreWidget<TrainingChartPresenter>(context, attributeSet), StatisticItemsView {

    @InjectPresenter
    override lateinit var moxyPresenter: TrainingChartPresenter

    @ProvidePresenter
    override fun providePresenter(): TrainingChartPresenter = super.providePresenter()

    override fun getLayoutId(): Int = R.layout.widget_statistic_chart

    override fun bind(items: List<Any>) {
        // Items of other types are ignored. If no days remain, the widget is hidden.
        val days = items.filterIsInstance<ApiDayExerciseStatistic>()
        isVisible = days.isNotEmpty()
        val bars = findViewById<LinearLayout>(R.id.chart_bars)
        // Old bars are removed first, so a repeated bind replaces the chart instead of appending
        // to it.
        bars.removeAllViews()
        // The scale is the largest exerciseCount or finishedExerciseCount over all days, and at
        // least 1 so the division below never divides by zero. For example, days (4 exercises, 2
        // finished) and (3, 3) give max 4.
        val max = days.maxOfOrNull { maxOf(it.exerciseCount, it.finishedExerciseCount) }?.coerceAtLeast(1) ?: 1
        val height = resources.getDimensionPixelSize(R.dimen.statistic_chart_height)
        // Each bar has width 0 and weight 1, so the bars share the row equally. Height is height *
        // finished / max in integer math, with a minimum of 1 px. For example, height 200,
        // finished 2 and max 4 give 100.
        days.forEach { day ->
            bars.addView(View(context).apply {
                setBackgroundColor(ContextCompat.getColor(context, R.color.words_accent))
            }, LinearLayout.LayoutParams(0, maxOf(1, height * day.finishedExerciseCount / max), 1f).apply {
                // These margins are raw pixels, not dp.
                marginStart = 2
                marginEnd = 2
            })
        }
    }
}
