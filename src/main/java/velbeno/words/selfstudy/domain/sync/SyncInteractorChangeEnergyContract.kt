/*
 * Lets callers raise, lower, or replenish energy and read the result.
 */
package velbeno.words.selfstudy.domain.sync

import velbeno.words.selfstudy.data.model.network.EnergyResponse

interface SyncInteractorChangeEnergyContract {

    fun energyIncrease()

    fun energyDecrease()

    fun energyReplenishAndGet(): EnergyResponse?

}
