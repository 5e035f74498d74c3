/*
 * Presents one chat's member list. On the first view attach it subscribes to three streams:
 * connection status, the channel's members and the channel's info. Row actions become navigation.
 * A profile tap goes to the own-profile tab or to the tapped user's profile. A chat tap first
 * resolves the user into a ChatRoomArg through a LoadSubscriber tagged DEFAULT_MODAL_WAIT_DIALOG,
 * and only then asks featureRequest to open that chat.
 */
package velbeno.words.punchsocial.ui.chats.memberslist

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.messenger.MessengerFeatureRequest
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.StreamRoomItem
import velbeno.words.messenger.domain.chat.ChatConnectionStatusUseCase
import velbeno.words.messenger.domain.chat.channels.ChannelInfoUseCase
import velbeno.words.messenger.domain.chat.channels.ObserveMembersInChannelUseCase
import velbeno.words.messenger.domain.user.CheckUserInContactListAndGetIDUseCase
import velbeno.words.messenger.domain.users.ObserveChatMemberActivityDataUseCase
import velbeno.words.messenger.util.ui.ConnectionStatusSubscriber
import velbeno.words.punchsocial.ui.meprofile.PunchMeProfileScreen
import velbeno.words.punchsocial.ui.profile.PunchProfileScreen

/**
 * onlineStatusUC is public because each MembersListVH row calls it to get its own activity stream.
 */
@FragmentScope
@InjectViewState
class MembersListPresenter @Inject constructor(
    private val connectionUseCase: ChatConnectionStatusUseCase,
    private val channelMembers: ObserveMembersInChannelUseCase,
    private val channelInfo : ChannelInfoUseCase,
    private val checkAndGetUserId: CheckUserInContactListAndGetIDUseCase,
    private val featureRequest: MessengerFeatureRequest,
    val onlineStatusUC: ObserveChatMemberActivityDataUseCase
) : MoxyBasePresenter<MembersListView>(){

    /**
     * The subscriptions are made only on the first attach, so later attaches of the view get their
     * state from the view state instead of subscribing again.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeUI(connectionUseCase(), ConnectionStatusSubscriber())
        subscribeUI(channelMembers(), MemberSubscriber())
        subscribeUI(channelInfo(),ChatInfo())
    }

    fun openProfile(room: StreamRoomItem) {
        // isMe picks the tab: PunchMeProfileScreen takes no id, while other users need room.id.
        if (room.isMe) {
            router.navigateToTab(PunchMeProfileScreen)
        } else {
            router.navigateToTab(PunchProfileScreen(room.id))
        }
    }

    fun openChatWithUser(userId: Int){
        // featureRequest.openChat runs only from onValue, so no chat is opened unless the use case
        // yields a ChatRoomArg.
        subscribeUI(checkAndGetUserId(userId), object : LoadSubscriber<MembersListView, ChatRoomArg>("DEFAULT_MODAL_WAIT_DIALOG") {
            override fun onValue(view: MembersListView, value: ChatRoomArg) {
                featureRequest.openChat(value)
            }
        })
    }

}
