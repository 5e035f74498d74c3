/*
 * Feeds the energy counter screen. On the first view attach it shows the current energy at once,
 * then re-renders on every value from the SyncInteractor subscription. Booking a lesson goes
 * through featureRequest.openLeadgenScreen. Closing goes to the injected out function, which
 * decides where navigation leads.
 */
package velbeno.words.selfstudy.ui.energy

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.data.model.network.EnergyResponse
import velbeno.words.selfstudy.domain.sync.SyncInteractor

@InjectViewState
class EnergyCounterPresenter @Inject constructor(
    private val featureRequest: SelfStudyFeatureRequest,
    private val syncInteractor: SyncInteractor,
    private val outParam: @JvmSuppressWildcards (EnergyScreenOutCmd) -> Unit
) : MvpBasePresenter<EnergyCounterView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The current value is shown before subscribing, so the screen has numbers before the
        // first change arrives.
        showEnergy(syncInteractor.energyReplenishAndGet())
        subscribeUI(syncInteractor.subscribeOnEnergyChange(), object : SilenceSubscriber<EnergyCounterView, EnergyResponse>() {
            override fun onValue(view: EnergyCounterView, value: EnergyResponse) {
                super.onValue(view, value)
                showEnergy(value)
            }
        })
    }

    private fun showEnergy(energy: EnergyResponse?) {
        // Missing energy data renders as a charge of 0 with the countdown hidden.
        viewState.showEnergy(energy?.charge ?: 0, energy?.untilNextCharge())
    }

    fun onBookLessonClicked() {
        featureRequest.openLeadgenScreen()
    }

    fun onCloseClicked() {
        outParam(CloseEnergyScreenOutCmd)
    }
}
