package velbeno.words.ui.main.flow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.core.navigation.DeepLinkKey

/** The main tabs of a signed-in user, opened on the tab of [deepLinkKey] (else the first one). */
class VelbenoMainFlowScreen(private val deepLinkKey: DeepLinkKey? = null) :
    FragmentScreen(fragmentCreator = Creator<FragmentFactory, Fragment> { VelbenoTabMainFlowFragment(deepLinkKey) })
