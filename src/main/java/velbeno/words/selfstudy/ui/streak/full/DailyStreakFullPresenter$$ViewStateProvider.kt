/*
 * Supplies Moxy with a new DailyStreakFullView$$State whenever DailyStreakFullPresenter needs its
 * view state.
 */
package velbeno.words.selfstudy.ui.streak.full

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DailyStreakFullPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DailyStreakFullView$$State`()
    }
}
