/*
 * Supplies Moxy with a new EnergyInfiniteView$$State whenever EnergyInfinitePresenter needs its
 * view state.
 */
package velbeno.words.selfstudy.ui.energy

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EnergyInfinitePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EnergyInfiniteView$$State`()
}
