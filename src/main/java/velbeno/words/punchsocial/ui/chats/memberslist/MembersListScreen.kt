/*
 * A Cicerone screen that builds a MembersListFragment and passes the chat room argument as a
 * serializable extra under "param". The fragment must read it back with the same key.
 */
package velbeno.words.punchsocial.ui.chats.memberslist

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.messenger.data.models.ChatRoomArg

class MembersListScreen(private val chatArg: ChatRoomArg) : FragmentScreen(null, Creator {
    MembersListFragment().apply {
        arguments = Bundle().apply { putSerializable("param", chatArg) }
    }
})
