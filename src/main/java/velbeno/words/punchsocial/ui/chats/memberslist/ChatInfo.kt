/*
 * Pushes a recommended-chat item into the members list view, filling in its title and member count
 * each time a value arrives.
 */
package velbeno.words.punchsocial.ui.chats.memberslist

import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.messenger.data.model.firebase.RecommendChatItem

internal class ChatInfo : SilenceSubscriber<MembersListView, RecommendChatItem>() {

    override fun onValue(view: MembersListView, value: RecommendChatItem) {
        view.showChatInfo(value.title)
        view.showOnlineMembers(value.countMembers)
    }
}
