/*
 * Builds the navigation screen that opens a chat the user has already joined. The fragment is
 * picked from the argument's game type only when the screen is created: words and riddles games
 * get their own fragments, and any other type falls back to ChatScreen's fragment built with the
 * same factory.
 */
package velbeno.words.punchsocial.ui.chats

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import velbeno.words.messenger.ChatScreen
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.GameType
import velbeno.words.punchsocial.ui.chats.riddlesgamechat.RiddlesGameFragment
import velbeno.words.punchsocial.ui.chats.wordsgamechat.WordsGameFragment

/**
 * For Punch social - it is not chat opener, but joined chat opener
 */
data class JoinedChatScreen(val chatArg: ChatRoomArg) : FragmentScreen(null, Creator<FragmentFactory, Fragment> { fragmentFactory ->
    when (chatArg.gameType) {
        GameType.WORDS -> WordsGameFragment.create(chatArg)
        GameType.RIDDLES -> RiddlesGameFragment.create(chatArg)

        else -> ChatScreen(chatArg).createFragment(fragmentFactory)
    }
}) {
    // Lets callers open a chat from its id alone by wrapping the id in a ChatRoomArg.
    constructor(chatId: Int) : this(ChatRoomArg(chatId))
}
