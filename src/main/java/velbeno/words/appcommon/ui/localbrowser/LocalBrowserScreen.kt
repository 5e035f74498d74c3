/*
 * A navigation screen that builds a LocalBrowserFragment carrying the url and an optional title as
 * arguments.
 */
package velbeno.words.appcommon.ui.localbrowser

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class LocalBrowserScreen(private val url: String, private val title: String? = null) : FragmentScreen(null, fragmentCreator = Creator<FragmentFactory, Fragment> {
    LocalBrowserFragment().apply {
        arguments = Bundle().apply {
            putString(LocalBrowserFragment.LINK, url)
            // The title key is left out when null, so the fragment reads null and hides its
            // toolbar.
            if (title != null) putString(LocalBrowserFragment.TITLE, title)
        }
    }
})
