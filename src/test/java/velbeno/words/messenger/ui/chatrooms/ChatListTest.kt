package velbeno.words.messenger.ui.chatrooms

import android.app.Application
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.words.messenger.MessengerFeatureRequest
import velbeno.words.messenger.data.firebase.FirebaseDBClassMapperImpl
import velbeno.words.messenger.data.firebase.LastMessageListener
import velbeno.words.messenger.data.firebase.LastPreviewMessageStore
import velbeno.words.messenger.data.models.AddChatUserBody
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.StreamRoomItem
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.data.models.messageUrl
import velbeno.words.messenger.data.preferences.MessengerUserPreferences
import velbeno.words.messenger.domain.banner.NotificationBannerChecker
import velbeno.words.messenger.domain.chat.CheckChatsReadyToWorkUseCase
import velbeno.words.messenger.domain.chat.channels.ChatsPostprocessor
import velbeno.words.messenger.domain.chat.channels.DiscoverChatsUseCase
import velbeno.words.messenger.domain.chat.channels.GroupChatChannelsUseCase
import velbeno.words.messenger.domain.chat.channels.GroupChatNewPrefUseCase
import velbeno.words.messenger.domain.chat.channels.GroupChatUsersChannelsUseCase
import velbeno.words.messenger.domain.chat.channels.MuteChannelsPrefLogic
import velbeno.words.messenger.domain.chat.channels.PrivateChannelsIdsUseCase
import velbeno.words.messenger.domain.chat.channels.PunchBannerUseCase
import velbeno.words.messenger.domain.chat.channels.PunchChatsRoomUseCase
import velbeno.words.messenger.domain.firebase.SingleUserChatMessagesUseCase
import velbeno.words.messenger.domain.firebase.SingleUsersOnlineUserCase
import velbeno.words.messenger.domain.firebase.SingleUsersUnreadUseCase
import velbeno.words.messenger.domain.stream.LoadFullContactsUseCase
import velbeno.words.messenger.domain.stream.StreamChatInteractor
import velbeno.words.messenger.domain.sync.ChatTokenStatusWatchUseCase
import velbeno.words.messenger.domain.users.ChatUsersRepo
import velbeno.words.messenger.ui.ChatTestGraph
import velbeno.words.messenger.ui.fake
import velbeno.words.tabsfeed.TabsFeedTestKit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatListTest {

    @get:Rule
    val kit = TabsFeedTestKit()

    /**
     * Issue 4 (messenger job: the chat list): a student's chats are listed with the partner's last message,
     * presence and unread count, unread ones first and the support chat after them; the tab's badge follows.
     */
    @Test
    fun theChatListShowsMyChatsWithTheirLastMessageAndUnreadCount() {
        val chat = ChatTestGraph(kit)
        FirebaseAuth.getInstance().signOut()
        val teacher = backend.StubBackend.state.accounts.create("anna@example.org", "secret").apply { fields["name"] = "Anna" }
        val api = chat.api
        api.addContactAndTokenRefresh(AddChatUserBody(teacher.id.toInt())).blockingGet()
        val database = chat.database
        val me = kit.account.id.toInt()
        val anna = teacher.id.toInt()
        database.getReference(ChatRoomArg(anna).messageUrl(me)).push()
            .setValue(mapOf("text" to "Hello", "userId" to anna, "addedAt" to 1_000L))
        database.getReference("users_chats/$me/$anna/unreadMessagesCount").setValue(2)
        database.getReference("presence/$anna/online").setValue(true)

        val preferences = chat.preferences
        val checkToken = ChatTokenStatusWatchUseCase(api, preferences)
        val request = fake(MessengerFeatureRequest::class.java) { name -> if (name == "isJoinedUser") false else null }
        val lastMessage = { LastMessageListener(chat.parser, LastPreviewMessageStore()) }
        val student = fake(MessengerUserPreferences::class.java) { false }
        val interactor = StreamChatInteractor(student, kit.user,
            LoadFullContactsUseCase(preferences, CheckChatsReadyToWorkUseCase(checkToken), request, request),
            SingleUserChatMessagesUseCase(database, lastMessage), SingleUsersOnlineUserCase(database),
            SingleUsersUnreadUseCase(database, kit.user))
        val discover = DiscoverChatsUseCase(request,
            GroupChatChannelsUseCase(database, FirebaseDBClassMapperImpl(emptySet()), PrivateChannelsIdsUseCase(database, kit.user), kit.user),
            GroupChatUsersChannelsUseCase(database, kit.user, FirebaseDBClassMapperImpl(emptySet())), database,
            fake(ChatUsersRepo::class.java) { null }, GroupChatNewPrefUseCase(preferences), MuteChannelsPrefLogic(preferences), lastMessage)
        val banner = PunchBannerUseCase(NotificationBannerChecker(kit.context))
        val chats = PunchChatsRoomUseCase(request, interactor, discover, banner, checkToken, ChatsPostprocessor(preferences))

        val list = chats().test()
        banner.refreshNotificationBannerState()
        kit.idleUntil { list.values().any { wrapper -> wrapper.anyValue.any { it is StreamRoomItem && it.block != null } } }

        val rooms = list.values().last().anyValue.filterIsInstance<StreamRoomItem>()
        assertEquals(listOf(anna, -11), rooms.map { it.id })
        assertEquals("Anna", rooms[0].title)
        assertEquals(2, rooms[0].unreadMessage)
        assertTrue(rooms[0].isOnline)
        assertEquals("Hello", (rooms[0].block as TextMsgBlock).textMsg)
        assertTrue(preferences.messageBadge.get())
        list.dispose()
    }
}
