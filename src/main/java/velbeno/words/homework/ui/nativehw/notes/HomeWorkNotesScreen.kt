/*
 * Navigation screen that creates the notes fragment with the room hash in its arguments.
 */
package velbeno.words.homework.ui.nativehw.notes

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class HomeWorkNotesScreen(roomHash: String? = null) : FragmentScreen(null, Creator<FragmentFactory, Fragment> {
    HomeWorkNotesFragment()
        .apply {
            arguments = Bundle().apply {
                // A null hash is stored as an empty string, which the presenter skips.
                putString(HomeWorkNotesFragment.KEY_ROOM_HASH, roomHash ?: "")
            }
        }
})
