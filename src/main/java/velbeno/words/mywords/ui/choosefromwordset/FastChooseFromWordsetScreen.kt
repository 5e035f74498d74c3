/*
 * Opens the same picker with no callback and no "withCallback" flag, so getBoolean returns false
 * and the fragment never schedules the early exit.
 */
package velbeno.words.mywords.ui.choosefromwordset

import android.os.Bundle

import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class FastChooseFromWordsetScreen(
    private val explicitWordsetId: Int
) : FragmentScreen(fragmentCreator = Creator { _: FragmentFactory ->
    ChooseFromWordsetFragment().apply {
        arguments = Bundle().apply {
            putInt("explicitWordsetId", explicitWordsetId)
        }
    }
})
