package velbeno.words.messenger.ui.chatrooms

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/** The messages tab: the user's chats. */
object ChatRoomsMainScreen : FragmentScreen(null, Creator<FragmentFactory, Fragment> { ChatRoomsMainFragment() })
