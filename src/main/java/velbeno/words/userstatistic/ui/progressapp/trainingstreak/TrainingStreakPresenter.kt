/*
 * Fetches the exercise statistics of the last STREAK_DAYS days, computes how many consecutive days
 * counting back from the newest had every exercise finished, and sends that number to the view.
 */
package velbeno.words.userstatistic.ui.progressapp.trainingstreak

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.userstatistic.data.model.network.ApiDayExerciseStatistic
import velbeno.words.userstatistic.data.network.UserStatisticApi
import velbeno.words.userstatistic.ui.progressapp.StatisticItemsView

/**
 * How many days in a row, up to the last one, all the daily exercises were done.
 */
@InjectViewState
class TrainingStreakPresenter @Inject constructor(
    private val api: UserStatisticApi
) : MoxyBasePresenter<StatisticItemsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The streak is wrapped in a one-item list because StatisticItemsView.bind takes
        // List<Any>, and the widget reads it back as the first element. A null list of days counts
        // as empty.
        api.getExercisesStatistic(STREAK_DAYS).map { listOf<Any>(streak(it.daysExerciseStatistic.orEmpty())) }
            .subscribeToSilence {
                onValue { view, items -> view.bind(items) }
            }
    }

    /**
     * Starts at the newest date and stops at the first day with no exercises or with fewer
     * finished than assigned. Newest-first days (finished/assigned) 3/3, 2/2, 1/3, 4/4 give 2. An
     * empty list gives 0, and the result can't exceed the number of fetched days.
     */
    private fun streak(days: List<ApiDayExerciseStatistic>): Int =
        days.sortedByDescending { it.date }
            .takeWhile { it.exerciseCount > 0 && it.finishedExerciseCount >= it.exerciseCount }
            .size

    companion object {
        const val STREAK_DAYS = 30
    }
}
