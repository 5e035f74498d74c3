/*
 * Describes a Cicerone fragment screen that opens the product description for one product type.
 */
package velbeno.words.leadgeneration.ui.products

import androidx.core.os.bundleOf

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class ProductDescriptionScreen(private val productType: ProductType) :
    FragmentScreen(fragmentCreator = Creator { _ ->
        ProductDescriptionFragment().apply {
            // The product type travels in the fragment arguments under the "product_type" key, so
            // any reader must use that key.
            arguments = bundleOf("product_type" to productType)
        }
    })
