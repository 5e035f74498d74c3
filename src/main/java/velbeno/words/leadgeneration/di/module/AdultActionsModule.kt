/*
 * Has dagger-android generate a fragment-scoped injector for AdultActionsFragment, with
 * AdultActionsArgsModule supplying its argument bindings.
 */
package velbeno.words.leadgeneration.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.core.di.FragmentScope
import velbeno.words.leadgeneration.ui.adultactions.AdultActionsFragment

@Module
interface AdultActionsModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [AdultActionsArgsModule::class])
    fun provideAdultActionsFragment(): AdultActionsFragment
}
