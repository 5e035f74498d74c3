/*
 * Describes a navigation screen with a null key. It builds a PlatformOnboardingFragment and stores
 * the product type in the fragment's arguments.
 */
package velbeno.words.leadgeneration.ui.platformonboarding

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import velbeno.words.leadgeneration.ui.products.ProductType

class PlatformOnboardingScreen(private val productType: ProductType) : FragmentScreen(null, Creator<FragmentFactory, Fragment> {
    PlatformOnboardingFragment().apply {
        // bundleOf throws IllegalArgumentException for value types it cannot store, so ProductType
        // must be a type a Bundle accepts.
        arguments = bundleOf(
            "key_prodyct_type" to productType
        )
    }
})
