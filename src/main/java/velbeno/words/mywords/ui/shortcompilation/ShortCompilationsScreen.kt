package velbeno.words.mywords.ui.shortcompilation

import com.github.terrakok.cicerone.androidx.FragmentScreen

/** The list of all the catalog's compilations. */
object ShortCompilationsScreen : FragmentScreen("ShortCompilationsScreen", { ShortCompilationsFragment() })
