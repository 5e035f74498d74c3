/*
 * Opens EditWordsetFragment for an existing wordset, passing its id under the "wordsetId" argument
 * that EditWordsetFragmentModule reads.
 */
package velbeno.words.mywords.ui.editwordset

import android.os.Bundle

import com.github.terrakok.cicerone.androidx.FragmentScreen

class EditLocalWordsetScreen(val wordsetId: Int) : FragmentScreen(
    EditLocalWordsetScreenBack.screenKey,
    {
        EditWordsetFragment().apply {
            arguments = Bundle().apply {
                putInt("wordsetId", wordsetId)
            }
        }
    }
)
