package velbeno.words.selfstudy.ui.energy

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import org.threeten.bp.Duration

interface EnergyCounterView : MvpView {

    /**
     * untilNextCharge is null when the energy is full.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEnergy(charge: Int, untilNextCharge: Duration?)
}
