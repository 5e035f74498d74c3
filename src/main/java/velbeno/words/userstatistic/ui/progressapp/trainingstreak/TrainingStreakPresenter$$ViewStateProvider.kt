/*
 * Gives Moxy the view state for a TrainingStreakPresenter. It reuses the shared
 * StatisticItemsView$$State, because this presenter drives a StatisticItemsView.
 */
package velbeno.words.userstatistic.ui.progressapp.trainingstreak

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import velbeno.words.userstatistic.ui.progressapp.`StatisticItemsView$$State`

class `TrainingStreakPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `StatisticItemsView$$State`()
}
