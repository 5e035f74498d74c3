package velbeno.words.ui.onboardingmain

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/** The first-run screen of a user with no account. */
object OnboardingMainScreen : FragmentScreen(fragmentCreator = Creator<FragmentFactory, Fragment> { OnboardingMainFragment() })
