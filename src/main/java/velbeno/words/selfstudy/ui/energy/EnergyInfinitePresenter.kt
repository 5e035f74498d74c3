/*
 * Presenter of the infinite-energy screen; when close is tapped it passes CloseEnergyScreenOutCmd
 * to the injected out function.
 */
package velbeno.words.selfstudy.ui.energy

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.MvpBasePresenter

@InjectViewState
class EnergyInfinitePresenter @Inject constructor(
    private val outParam: @JvmSuppressWildcards (EnergyScreenOutCmd) -> Unit
) : MvpBasePresenter<EnergyInfiniteView>() {

    fun onCloseClicked() {
        outParam(CloseEnergyScreenOutCmd)
    }
}
