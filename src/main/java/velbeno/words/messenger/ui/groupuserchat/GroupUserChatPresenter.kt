/*
 * Builds the channel chat presenter from the channel use cases and passes all of them to the base
 * presenter. It adds one rule on first attach for users who are not joined.
 */
package velbeno.words.messenger.ui.groupuserchat

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.words.core.di.FragmentScope
import velbeno.words.messenger.MessengerFeatureRequest
import velbeno.words.messenger.domain.chat.channels.ChannelInfoUseCase
import velbeno.words.messenger.domain.chat.channels.CheckMeOnChannelUseCase
import velbeno.words.messenger.domain.chat.channels.GroupChatTypingUseCase
import velbeno.words.messenger.domain.chat.channels.JoinToChannelsUseCase
import velbeno.words.messenger.domain.chat.channels.MuteChannelsUseCase
import velbeno.words.messenger.domain.chat.channels.WhalesFromFBUseCase

/** A channel's chat; only the social app's users write in channels, the others read them. */
@FragmentScope
@InjectViewState
class GroupUserChatPresenter @Inject constructor(
    channelInfo: ChannelInfoUseCase,
    channelUsers: CheckMeOnChannelUseCase,
    typingUseCase: GroupChatTypingUseCase,
    joinToChannels: JoinToChannelsUseCase,
    muteUseCase: MuteChannelsUseCase,
    whalesUseCase: WhalesFromFBUseCase,
    private val featureRequest: MessengerFeatureRequest
) : BaseGroupUserChatPresenter<BaseGroupUserChatView>(channelInfo, channelUsers, typingUseCase, joinToChannels, muteUseCase, whalesUseCase) {

    override fun onFirstViewAttach() {
        // The base setup runs first, so the hide below is issued after whatever the base presenter
        // shows on attach.
        super.onFirstViewAttach()
        // Users who are not joined only read the chat. The input is hidden through the view state
        // under the "JoinView" tag, which the join view commands also use.
        if (!featureRequest.isJoinedUser()) viewState.hideInputView()
    }
}
