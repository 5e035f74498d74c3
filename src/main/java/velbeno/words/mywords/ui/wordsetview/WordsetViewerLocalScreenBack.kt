package velbeno.words.mywords.ui.wordsetview

import com.github.terrakok.cicerone.androidx.FragmentScreen

/** The key of every wordset screen, to go back to it. */
object WordsetViewerLocalScreenBack : FragmentScreen(
    "WordsetViewerLocalScreen",
    { WordsetViewerFragment() }
)
