/*
 * Cicerone navigation screen that builds a fresh AdultActionsFragment on each creation and passes
 * it the premium flag in its arguments.
 */
package velbeno.words.leadgeneration.ui.adultactions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class AdultActionsScreen(private val isPremium: Boolean = false) : FragmentScreen(
    fragmentCreator = Creator<FragmentFactory, Fragment> {
        AdultActionsFragment().apply {
            // Stored under key_is_premium; it stays false unless the caller asks for the premium
            // variant.
            arguments = Bundle().apply { putBoolean("key_is_premium", isPremium) }
        }
    }
)
