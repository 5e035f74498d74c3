/*
 * A navigation screen that creates a new AdultsProductsShowcaseFragment each time it is opened.
 */
package velbeno.words.leadgeneration.ui.adultsproducts

import com.github.terrakok.cicerone.androidx.FragmentScreen

object AdultsProductsShowcaseScreen : FragmentScreen({ AdultsProductsShowcaseFragment() })
