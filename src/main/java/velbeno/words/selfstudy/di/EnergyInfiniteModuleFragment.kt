/*
 * Provides the (EnergyScreenOutCmd) -> Unit that an energy screen calls on exit, and picks the
 * handler from the fragment's arguments.
 */
package velbeno.words.selfstudy.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.ui.energy.EnergyInfiniteFragment
import velbeno.words.selfstudy.ui.energy.EnergyInfiniteFromTrainingOutHolder
import velbeno.words.selfstudy.ui.energy.EnergyInfiniteOutHolder
import velbeno.words.selfstudy.ui.energy.EnergyScreenOutCmd

@Module
class EnergyInfiniteModuleFragment {
    @Provides
    fun out(frag: EnergyInfiniteFragment, router: MvpRouter, featureRequest: SelfStudyFeatureRequest): (EnergyScreenOutCmd) -> Unit = getOut(frag, router, featureRequest)

    companion object {
        // Missing arguments and a missing from_training key both count as false, so only an
        // explicit true uses EnergyInfiniteFromTrainingOutHolder, the one variant that also needs
        // featureRequest; each call builds a new holder and returns its out.
        internal fun getOut(frag: Fragment, router: MvpRouter, featureRequest: SelfStudyFeatureRequest): (EnergyScreenOutCmd) -> Unit {
            val fromTraining = frag.arguments?.getBoolean("from_training") ?: false
            return if (fromTraining) EnergyInfiniteFromTrainingOutHolder(router, featureRequest).out
            else
                EnergyInfiniteOutHolder(router).out
        }
    }

}
