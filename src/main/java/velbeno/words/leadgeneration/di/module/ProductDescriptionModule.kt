/*
 * Reads ProductDescriptionFragment's product type from its arguments; a missing argument makes the
 * non-null assertion throw when the binding is resolved.
 */
package velbeno.words.leadgeneration.di.module

import dagger.Module
import dagger.Provides
import velbeno.words.leadgeneration.ui.products.ProductDescriptionFragment
import velbeno.words.leadgeneration.ui.products.ProductType

@Module
class ProductDescriptionModule {

    @Provides
    fun provideProductType(fragment: ProductDescriptionFragment): ProductType =
        fragment.requireArguments().getParcelable(ProductDescriptionFragment.KEY_PRODUCT_TYPE)!!
}
