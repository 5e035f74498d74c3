/*
 * Sealed root that limits which classes can be EnergyResponse commands.
 */
package velbeno.words.selfstudy.domain.sync

import velbeno.words.selfstudy.data.model.network.EnergyResponse

sealed class EnergyCommand : Command<EnergyResponse>
