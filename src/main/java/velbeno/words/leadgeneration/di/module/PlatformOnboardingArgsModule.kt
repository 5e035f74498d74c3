/*
 * Provides the product type passed to PlatformOnboardingFragment in its arguments; if the argument
 * is missing, the non-null assertion throws when the binding is requested.
 */
package velbeno.words.leadgeneration.di.module

import dagger.Module
import dagger.Provides
import velbeno.words.leadgeneration.ui.platformonboarding.PlatformOnboardingFragment
import velbeno.words.leadgeneration.ui.products.ProductType

@Module
class PlatformOnboardingArgsModule {

    @Provides
    fun provideProductType(fragment: PlatformOnboardingFragment): ProductType =
        fragment.requireArguments().getParcelable(PlatformOnboardingFragment.KEY_PRODUCT_TYPE)!!
}
