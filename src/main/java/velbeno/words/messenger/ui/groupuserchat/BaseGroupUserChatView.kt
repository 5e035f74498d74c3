/*
 * Declares the commands a channel's chat presenter sends to its screen. Each command passes
 * through the view state under a tag. The join view, its hiding and the input hiding share one
 * tag, and every other command has a tag of its own.
 */
package velbeno.words.messenger.ui.groupuserchat

import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.data.model.Picture
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.ui.commonchat.CommonUserChatView

/** A channel's chat: its title and members, joining it, who is typing, its top members and muting. */
interface BaseGroupUserChatView : CommonUserChatView {

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "showChatInfo")
    fun showChatInfo(info: String)

    /**
     * The count comes from the channel's countMembers, as ChatInfo passes it.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "showOnlineMembers")
    fun showOnlineMembers(count: Int)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "JoinView")
    fun showJoinView()

    /**
     * This shares the "JoinView" tag with showJoinView and hideInputView, so the strategy files
     * all three calls under one tag.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "JoinView")
    fun hideJoinView()

    /**
     * This is also tagged "JoinView", not a tag of its own.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "JoinView")
    fun hideInputView()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "showHelp")
    fun showHelp(text: String)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "showTyping")
    fun showTyping(contacts: List<ChatContact>)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "refreshVisibleMsg")
    fun refreshVisibleMsg()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "updateMute")
    fun updateMute(mute: Boolean)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "showWhales")
    fun showWhales(whales: List<Picture>)
}
