/*
 * Defines a navigation screen that creates the level-selection fragment and puts the given product
 * ID in its arguments under the "Product ID" key.
 */
package velbeno.words.leadgeneration.ui.selectlevel

import android.os.Bundle

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class SelectKnowledgeLevelScreen(
    private val productId: Long
) : FragmentScreen(
    fragmentCreator = Creator {
        SelectKnowledgeLevelFragment().apply {
            arguments = Bundle().apply {
                putLong("Product ID", productId)
            }
        }
    }
)
