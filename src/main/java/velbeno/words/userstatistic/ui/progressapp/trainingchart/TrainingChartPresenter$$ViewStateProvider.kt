/*
 * Gives Moxy the view state for a TrainingChartPresenter. It reuses the shared
 * StatisticItemsView$$State, because this presenter drives a StatisticItemsView.
 */
package velbeno.words.userstatistic.ui.progressapp.trainingchart

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import velbeno.words.userstatistic.ui.progressapp.`StatisticItemsView$$State`

class `TrainingChartPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `StatisticItemsView$$State`()
}
