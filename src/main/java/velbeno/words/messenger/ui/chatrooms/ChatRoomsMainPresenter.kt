/*
 * Drives the messages tab. On first attach it subscribes to three things: the connection status,
 * the user's role update and the chat rooms stream. Every value of the rooms stream goes to
 * showChats. Each resume refreshes the notification banner and reloads the contacts, and a
 * successful load makes the rooms use case refresh its contacts. Taps log analytics first and then
 * open the chat through the feature request. The second analytics argument is false for a chat
 * already in the list and true for a channel found in the discover block.
 */
package velbeno.words.messenger.ui.chatrooms

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.messenger.MessengerFeatureRequest
import velbeno.words.messenger.data.model.firebase.RecommendChatItem
import velbeno.words.messenger.data.models.AnyRoomWrapper
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.StreamRoomItem
import velbeno.words.messenger.domain.banner.NotificationAnalyticDelegate
import velbeno.words.messenger.domain.chat.ChatConnectionStatusUseCase
import velbeno.words.messenger.domain.chat.channels.JoinToChannelsUseCase
import velbeno.words.messenger.domain.chat.channels.PunchChatsRoomUseCase
import velbeno.words.messenger.domain.user.UpdateUserRoleUseCase
import velbeno.words.messenger.domain.users.LoadContactsUseCase
import velbeno.words.messenger.util.analytics.PunchAnalytics
import velbeno.words.messenger.util.ui.ConnectionStatusSubscriber

/** The messages tab: the banner, channels to discover and the user's chats; a tap opens a chat. */
@InjectViewState
class ChatRoomsMainPresenter @Inject constructor(
    private val connectionUseCase: ChatConnectionStatusUseCase,
    private val discoverChatsUseCase: PunchChatsRoomUseCase,
    private val punchAnalytics: PunchAnalytics,
    private val joinToChannels: JoinToChannelsUseCase,
    private val contacts: LoadContactsUseCase,
    private val notificationAnalyticsDelegate: NotificationAnalyticDelegate,
    private val updateUserRoleUseCase: UpdateUserRoleUseCase,
    private val messengerFeatureRequest: MessengerFeatureRequest
) : MoxyBasePresenter<ChatRoomsMainView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The status subscriber turns connection changes into showWaitConnection calls on the
        // view.
        subscribeUI(connectionUseCase(), ConnectionStatusSubscriber())
        // The subscriber overrides nothing, so no value of the role update reaches the view.
        subscribeUI(updateUserRoleUseCase(), SilenceSubscriber())
        subscribeUI(discoverChatsUseCase(), object : SilenceSubscriber<ChatRoomsMainView, AnyRoomWrapper>() {
            override fun onValue(view: ChatRoomsMainView, value: AnyRoomWrapper) {
                view.showChats(value)
            }
        })
    }

    /** The tab is shown again: the banner and the contacts may have changed meanwhile. */
    fun onResume() {
        discoverChatsUseCase.refreshNotificationBannerState()
        // Each resume starts a new contacts load. LoadContactsUseCase has already written the
        // contacts to preferences when onValue runs, so refreshContacts reads the new list.
        subscribeUI(contacts(), object : SilenceSubscriber<ChatRoomsMainView, List<ChatContact>>() {
            override fun onValue(view: ChatRoomsMainView, value: List<ChatContact>) {
                // The loaded list itself is not used here; only the refresh of the rooms use case
                // follows from it.
                discoverChatsUseCase.refreshContacts()
            }
        })
    }

    fun openChat(room: StreamRoomItem) {
        punchAnalytics.chatOpen(room.chatRoom, false)
        messengerFeatureRequest.openChat(room.chatRoom)
    }

    /** A channel to discover: the user joins it and its chat opens. */
    fun openDiscoverChat(chat: RecommendChatItem) {
        // The channel's id, type and game type form the room argument that is joined, logged and
        // opened.
        val arg = ChatRoomArg(chat.channelId, chat.type, chat.gameType)
        // The join is requested before the chat opens.
        joinToChannels.join(arg)
        punchAnalytics.chatOpen(arg, true)
        messengerFeatureRequest.openChat(arg)
    }

    fun onNotificationsBannerClick() {
        notificationAnalyticsDelegate.onBannerClick()
    }

    fun closeNotificationsBanner() {
        // The close is logged before the rooms use case drops the banner.
        notificationAnalyticsDelegate.onBannerClose()
        discoverChatsUseCase.closeNotificationsBanner()
    }
}
