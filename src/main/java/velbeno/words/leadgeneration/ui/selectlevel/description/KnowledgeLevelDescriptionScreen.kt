/*
 * Provides one shared navigation screen that builds a new description dialog each time its creator
 * runs.
 */
package velbeno.words.leadgeneration.ui.selectlevel.description

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

object KnowledgeLevelDescriptionScreen : FragmentScreen(
    fragmentCreator = Creator {
        KnowledgeLevelDescriptionFragment()
    }
)
