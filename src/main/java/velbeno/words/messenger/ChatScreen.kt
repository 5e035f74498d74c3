/*
 * A navigation screen for one chat room. When its fragment is created, the room argument chooses
 * between the group chat fragment and the one-to-one chat fragment, and both are built from that
 * same argument.
 */
package velbeno.words.messenger

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.ui.groupuserchat.GroupUserChatFragment
import velbeno.words.messenger.ui.singleuserchat.SingleUserChatFragment

/** A chat: a channel's chat for a group room, the one-to-one chat otherwise. */
data class ChatScreen(val chatArg: ChatRoomArg) : FragmentScreen(null, Creator<FragmentFactory, Fragment> {
    if (chatArg.isGroupChat()) GroupUserChatFragment.create(chatArg) else SingleUserChatFragment.create(chatArg)
})
