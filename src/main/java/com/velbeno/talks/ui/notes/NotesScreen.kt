/*
 * Navigation screen that builds a new NotesDialogFragment whenever it is created.
 */
package com.velbeno.talks.ui.notes

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

object NotesScreen : FragmentScreen(null, Creator { NotesDialogFragment() })
