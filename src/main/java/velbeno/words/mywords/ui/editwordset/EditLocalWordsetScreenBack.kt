/*
 * Defines the key both edit screens reuse, with an argument-less EditWordsetFragment.
 */
package velbeno.words.mywords.ui.editwordset

import com.github.terrakok.cicerone.androidx.FragmentScreen

object EditLocalWordsetScreenBack : FragmentScreen(
    "EditLocalWordsetScreen",
    { EditWordsetFragment() }
)
