/*
 * Registers LandingFragment for Android injection in fragment scope, so each fragment's
 * subcomponent gets LandingModule's bindings, including its landing code.
 */
package velbeno.words.leadgeneration.ui.landing

import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.core.di.FragmentScope

@Module
interface LandingBindsModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [
        LandingModule::class
    ])
    fun provideLanding(): LandingFragment

}
