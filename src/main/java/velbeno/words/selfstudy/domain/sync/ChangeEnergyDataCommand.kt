/*
 * Command that puts the given EnergyResponse into the state in place, without changing the
 * revision. It logs a debug line each time one is created.
 */
package velbeno.words.selfstudy.domain.sync

import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.data.model.network.EnergyResponse

class ChangeEnergyDataCommand(private val newValue: EnergyResponse) : EnergyCommand() {

    init {
        logDNormal("sync", "ChangeEnergyDataCommand inited")
    }

    override fun execute(state: State<EnergyResponse>): State<EnergyResponse> {
        state.value = newValue
        return state
    }
}
