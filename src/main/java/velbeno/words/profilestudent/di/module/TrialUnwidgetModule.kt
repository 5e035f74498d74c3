/*
 * Binds ActionPresenterDelegate to the trial delegate as a plain binding outside the class-keyed
 * map, so a component installing it cannot hold another unqualified ActionPresenterDelegate
 * binding.
 */
package velbeno.words.profilestudent.di.module

import dagger.Binds
import dagger.Module
import velbeno.words.profilestudent.ui.multiproduct.action.delegate.ActionPresenterDelegate
import velbeno.words.profilestudent.ui.multiproduct.action.delegate.TrialActionPresenterDelegate

@Module
interface TrialUnwidgetModule {

    @Binds
    fun trialActionDelegate(impl: TrialActionPresenterDelegate): ActionPresenterDelegate

}
