/*
 * Describes a Cicerone fragment destination whose creator builds a CatalogNewFragment and passes
 * both constructor flags as Boolean arguments under the keys FROM_TAB and recreate.
 */
package velbeno.words.mywords.ui.catalog

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class CatalogScreen(private val fromTab: Boolean = false,
                    private val recreate: Boolean = true) : FragmentScreen("CatalogScreen", Creator {
    CatalogNewFragment().apply {
        arguments = Bundle().apply {
            putBoolean("FROM_TAB", fromTab)
            putBoolean("recreate", recreate)
        }
    }
}) {

}
