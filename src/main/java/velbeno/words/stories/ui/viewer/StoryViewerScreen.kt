package velbeno.words.stories.ui.viewer

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * The full-screen story viewer (a bottom sheet dialog), on the feed's or the onboarding stories.
 */
class StoryViewerScreen(onboarding: Boolean) : FragmentScreen(null, Creator<FragmentFactory, Fragment> {
    StoryViewerFragment().apply {
        arguments = Bundle().apply { putBoolean(StoryViewerFragment.ARG_MODE, onboarding) }
    }
})
