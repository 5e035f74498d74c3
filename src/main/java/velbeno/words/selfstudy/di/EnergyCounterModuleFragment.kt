/*
 * Supplies the energy counter screen's exit callback by reusing
 * EnergyInfiniteModuleFragment.getOut, so both energy screens route EnergyScreenOutCmd through the
 * same from_training choice.
 */
package velbeno.words.selfstudy.di

import dagger.Module
import dagger.Provides
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.ui.energy.EnergyCounterFragment
import velbeno.words.selfstudy.ui.energy.EnergyScreenOutCmd

@Module
class EnergyCounterModuleFragment {
    @Provides
    fun out(frag: EnergyCounterFragment, router: MvpRouter, featureRequest: SelfStudyFeatureRequest): (EnergyScreenOutCmd) -> Unit = EnergyInfiniteModuleFragment.getOut(frag, router, featureRequest)
}
