package velbeno.words.ui.dualpane

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * The profile and settings in two panes (tablets).
 */
object ProfileDualPaneScreen : FragmentScreen(null, Creator<FragmentFactory, Fragment> { DualPaneContainerFragment() })
