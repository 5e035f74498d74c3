package velbeno.words.messenger.ui.chatroom

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.models.ChatMemberActivityData

/** A one-to-one chat's header: who the partner is, and whether they are online. */
interface UserInfoChatRoomView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindUserInfo(data: ChatContact)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindUserOnline(data: ChatMemberActivityData)
}
