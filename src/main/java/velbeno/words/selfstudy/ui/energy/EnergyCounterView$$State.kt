/*
 * Moxy view state for EnergyCounterView. Each showEnergy call is stored as a command under
 * AddToEndSingleStrategy, so only the latest charge and countdown are kept. The command is
 * forwarded to attached views and replayed to views that attach later.
 */
package velbeno.words.selfstudy.ui.energy

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import org.threeten.bp.Duration

class `EnergyCounterView$$State` : MvpViewState<EnergyCounterView>(), EnergyCounterView {

    override fun showEnergy(charge: Int, untilNextCharge: Duration?) {
        val command = ShowEnergyCommand(charge, untilNextCharge)
        viewCommands.beforeApply(command)
        // The command is stored before this check, so values sent while no view is attached still
        // reach the next view to attach.
        if (hasNotView()) return
        views.forEach { it.showEnergy(charge, untilNextCharge) }
        viewCommands.afterApply(command)
    }

    inner class ShowEnergyCommand(val charge: Int, val untilNextCharge: Duration?) :
        ViewCommand<EnergyCounterView>("showEnergy", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EnergyCounterView) {
            view.showEnergy(charge, untilNextCharge)
        }
    }
}
