package velbeno.moxymvp.ui.stubscreen

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.AppScreen
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class StubScreen(val text: String, val screen: AppScreen? = null) : FragmentScreen(null, Creator<FragmentFactory, Fragment> {
    // Handed over through the static field, not the bundle; the StubFragment created next takes it.
    StubFragment.lastScreen = screen
    StubFragment().apply {
        arguments = Bundle().apply {
            putString(StubFragment.KEY_PARAM, text)
        }
    }
})
