/*
 * Fetches the exercise statistics of the last CHART_DAYS days from UserStatisticApi when the first
 * view attaches, and passes the days to the chart in date order.
 */
package velbeno.words.userstatistic.ui.progressapp.trainingchart

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.userstatistic.data.network.UserStatisticApi
import velbeno.words.userstatistic.ui.progressapp.StatisticItemsView

/**
 * The exercises done on each of the last days, oldest first.
 */
@InjectViewState
class TrainingChartPresenter @Inject constructor(
    private val api: UserStatisticApi
) : MoxyBasePresenter<StatisticItemsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A null list becomes an empty one, which hides the chart. The days are sorted ascending
        // by date, so the widget adds their bars in that order from the start of the row.
        api.getExercisesStatistic(CHART_DAYS).map { stat -> stat.daysExerciseStatistic.orEmpty().sortedBy { it.date } }
            .subscribeToSilence {
                onValue { view, items -> view.bind(items) }
            }
    }

    companion object {
        const val CHART_DAYS = 14
    }
}
