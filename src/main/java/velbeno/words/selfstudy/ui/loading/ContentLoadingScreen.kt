/*
 * Navigation screen that opens a new ContentLoadingFragment each time it is shown.
 */
package velbeno.words.selfstudy.ui.loading

import com.github.terrakok.cicerone.androidx.FragmentScreen

object ContentLoadingScreen: FragmentScreen(fragmentCreator = {ContentLoadingFragment()})
