package velbeno.words.leadgeneration.di.module

import dagger.Module
import dagger.Provides
import velbeno.words.leadgeneration.ui.adultactions.AdultActionsFragment

@Module
class AdultActionsArgsModule {

    @Provides
    fun provideIsPremium(fragment: AdultActionsFragment): Boolean =
        fragment.requireArguments().getBoolean(AdultActionsFragment.KEY_IS_PREMIUM)
}
