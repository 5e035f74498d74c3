package velbeno.words.ui.main.flow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.messenger.data.models.ChatRoomArg

/** Tablets: the chat rooms beside the chat of [chatArg], opened from a link as the app's root screen. */
class VelbenoChatFlowScreen(private val chatArg: ChatRoomArg) :
    FragmentScreen(fragmentCreator = Creator<FragmentFactory, Fragment> { ChatDualPaneContainerFragment.create(chatArg) })
