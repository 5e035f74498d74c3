package velbeno.words.training.ui.exercisessettings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/** The settings of the daily exercises. */
object ExercisesSettingsScreen : FragmentScreen(
    fragmentCreator = Creator<FragmentFactory, Fragment> { ExercisesSettingsFragment() }
)
