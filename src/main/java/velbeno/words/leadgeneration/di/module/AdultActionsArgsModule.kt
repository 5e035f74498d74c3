/*
 * Provides the fragment's premium flag, read from its arguments under KEY_IS_PREMIUM; a missing
 * argument reads as false.
 */
package velbeno.words.leadgeneration.di.module

import dagger.Module
import dagger.Provides
import javax.inject.Named
import velbeno.words.leadgeneration.ui.adultactions.AdultActionsFragment

@Module
class AdultActionsArgsModule {

    @Provides
    @Named(AdultActionsFragment.KEY_IS_PREMIUM)
    fun provideIsPremium(fragment: AdultActionsFragment): Boolean =
        fragment.requireArguments().getBoolean(AdultActionsFragment.KEY_IS_PREMIUM)
}
