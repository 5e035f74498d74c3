/*
 * Builds the picker fragment with an optional callback that receives the selected words, keyed by
 * meaning id.
 */
package velbeno.words.mywords.ui.choosefromwordset

import android.os.Bundle

import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import velbeno.words.mywords.data.model.db.EditableWordsetWord

class ChooseFromWordsetScreen(
    private val explicitWordsetId: Int,
    private val callbackIn: ((Map<Long, EditableWordsetWord>) -> Unit)?
) : FragmentScreen(fragmentCreator = Creator { _: FragmentFactory ->
    ChooseFromWordsetFragment(callbackIn).apply {
        arguments = Bundle().apply {
            putInt("explicitWordsetId", explicitWordsetId)
            // The lambda cannot go into the bundle, so only its presence is stored. A fragment
            // rebuilt later without the lambda sees true here with a null callback and exits.
            putBoolean("withCallback", callbackIn != null)
        }
    }
})
