/*
 * Forwards each MembersWrapper that arrives on the subscription straight to the members list view
 * for binding.
 */
package velbeno.words.punchsocial.ui.chats.memberslist

import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.messenger.data.model.MembersWrapper

internal class MemberSubscriber : SilenceSubscriber<MembersListView, MembersWrapper>() {

    override fun onValue(view: MembersListView, value: MembersWrapper) {
        view.bindUsers(value)
    }
}
