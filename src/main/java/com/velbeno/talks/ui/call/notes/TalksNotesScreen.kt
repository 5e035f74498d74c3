/*
 * A navigation screen that creates a TalksNotesFragment with the room hash in its arguments.
 */
package com.velbeno.talks.ui.call.notes

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class TalksNotesScreen(private val roomHash: String? = null) : FragmentScreen(null, Creator<FragmentFactory, Fragment> {
    TalksNotesFragment().apply {
        arguments = Bundle().apply {
            // Null becomes an empty string, and the presenter then opens no page.
            putString(TalksNotesFragment.KEY_ROOM_HASH, roomHash.orEmpty())
        }
    }
})
