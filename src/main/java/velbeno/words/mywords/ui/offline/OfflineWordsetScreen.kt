/*
 * Navigation screen that builds OfflineWordsetFragment for one wordset id.
 */
package velbeno.words.mywords.ui.offline

import android.os.Bundle

import com.github.terrakok.cicerone.androidx.FragmentScreen

internal class OfflineWordsetScreen(private val wordsetId: Int) :
    FragmentScreen(fragmentCreator = {
        OfflineWordsetFragment().apply {
            // Passing the id through arguments lets Android restore it when the fragment is
            // recreated.
            val args = Bundle()
            args.putInt(OfflineWordsetFragment.ARG_WORDSET_ID, wordsetId)
            arguments = args
        }
    })
