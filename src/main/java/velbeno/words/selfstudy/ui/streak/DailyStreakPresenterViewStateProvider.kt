/*
 * Supplies Moxy with a fresh DailyStreakView$$State whenever DailyStreakPresenter needs a view
 * state.
 */
package velbeno.words.selfstudy.ui.streak

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DailyStreakPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `DailyStreakView$$State`()
    }
}
