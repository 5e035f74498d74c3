/*
 * Gives Moxy the view state for a SpeechStatPresenter. It reuses the shared
 * StatisticItemsView$$State, because this presenter drives a StatisticItemsView.
 */
package velbeno.words.userstatistic.ui.progressapp.speech

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import velbeno.words.userstatistic.ui.progressapp.`StatisticItemsView$$State`

class `SpeechStatPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `StatisticItemsView$$State`()
}
