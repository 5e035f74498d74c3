package velbeno.moxymvp.ui.stubscreen

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.AppScreen
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class StubScreen(val text: String, val screen: AppScreen? = null) : FragmentScreen(null, Creator<FragmentFactory, Fragment> {
    StubFragment().apply {
        arguments = Bundle().apply {
            putString(StubFragment.KEY_PARAM, text)
        }
        // Handed over through the static field, not the bundle; the next StubFragment view created
        // takes it.
        StubFragment.lastScreen = screen
    }
})
