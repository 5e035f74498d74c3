/*
 * Opens an argument-less EditWordsetFragment under the edit screen's shared key.
 */
package velbeno.words.mywords.ui.editwordset

import com.github.terrakok.cicerone.androidx.FragmentScreen

object CreateWordsetScreen: FragmentScreen(EditLocalWordsetScreenBack.screenKey, { EditWordsetFragment() } )
