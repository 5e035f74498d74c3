/*
 * Cicerone screen whose creator builds a new MultiProductShowcaseFragment each time it runs.
 */
package velbeno.words.leadgeneration.ui.multiproductshowcase

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

object MultiProductShowcaseScreen : FragmentScreen(fragmentCreator = Creator { MultiProductShowcaseFragment() })
