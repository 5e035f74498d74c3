/*
 * Loads the exercise statistics of the last DAYS days from UserStatisticApi when the first view
 * attaches, and hands the list of days to ExerciseView.bind.
 */
package velbeno.words.userstatistic.ui.progressapp.exercise

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.userstatistic.data.network.UserStatisticApi

/**
 * The daily exercises of the last week, from the server.
 */
@InjectViewState
class ExercisePresenter @Inject constructor(
    private val api: UserStatisticApi
) : MoxyBasePresenter<ExerciseView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        load()
    }

    fun load() {
        // A null list of days becomes an empty one, so bind always gets a list. The load is
        // subscribed under the tag INITIAL_LOADER, and load can be called again to refresh.
        api.getExercisesStatistic(DAYS).map { it.daysExerciseStatistic.orEmpty() }.subscribeToLoad("INITIAL_LOADER") {
            onValue { view, days -> view.bind(days) }
        }
    }

    companion object {
        const val DAYS = 7
    }
}
