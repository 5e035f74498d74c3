package velbeno.words.messenger.ui.groupuserchat

import android.app.Application
import io.reactivex.Observable
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.words.core.data.AppType
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.messenger.MessengerFeatureRequest
import velbeno.words.messenger.data.firebase.FirebaseDBClassMapperImpl
import velbeno.words.messenger.data.firebase.firebaseDBClassMapperFactoryProvider
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.GroupChatType
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.StatusMsg
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.domain.chat.channels.ChannelInfoUseCase
import velbeno.words.messenger.domain.chat.channels.ChannelMembersUseCase
import velbeno.words.messenger.domain.chat.channels.CheckMeOnChannelUseCase
import velbeno.words.messenger.domain.chat.channels.GroupChatTypingUseCase
import velbeno.words.messenger.domain.chat.channels.JoinToChannelsUseCase
import velbeno.words.messenger.domain.chat.channels.MuteChannelsPrefLogic
import velbeno.words.messenger.domain.chat.channels.MuteChannelsUseCase
import velbeno.words.messenger.domain.chat.channels.WhalesFromFBUseCase
import velbeno.words.messenger.domain.chat.channels.WhalesHolderImpl
import velbeno.words.messenger.domain.users.ChatUsersRepo
import velbeno.words.messenger.ui.ChatTestGraph
import velbeno.words.messenger.ui.chatroom.MsgSubscriberArg
import velbeno.words.messenger.ui.fake
import velbeno.words.messenger.ui.screen
import velbeno.words.tabsfeed.TabsFeedTestKit

/**
 * Issue 4 (messenger job: a channel's chat): the channel chat's presenter, made by its given factory from the real
 * use cases over the chat database: a channel the user is not in shows its title and the join button; joining
 * makes the user a member, and what the user then writes shows in the channel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelChatScreenTest {

    @get:Rule
    val kit = TabsFeedTestKit()

    private val room = ChatRoomArg("travel-talk", GroupChatType.PRESET)
    private val calls = ArrayList<Pair<String, Any?>>()
    private val chat by lazy { ChatTestGraph(kit) }
    /** Held here: Moxy keeps its views only weakly, as the framework holds a screen's fragment. */
    private val view = screen(BaseGroupUserChatView::class.java) { name, arg -> calls += name to arg }

    @Test
    fun iJoinAChannelAndWriteInIt() {
        val database = chat.database
        database.getReference("channels/${room.groupChatId}").setValue(mapOf("title" to "Travel talk", "countMembers" to 3))
        val presenter = presenter()

        presenter.attachView(view)
        kit.idleUntil { "showJoinView" in names() && "showChatInfo" in names() }
        assertTrue(calls.contains("showChatInfo" to "Travel talk"))

        presenter.onClickJoin()

        presenter.sendMessage("Hello, travellers")
        kit.idleUntil { mine()?.statusMsg == StatusMsg.DONE }

        val member = CheckMeOnChannelUseCase(room, database, kit.user)().test()
        kit.idleUntil { member.values().lastOrNull() == true }
        assertEquals(true, member.values().last())
        assertEquals("hideJoinView", names().last { it.endsWith("JoinView") })
        assertEquals("Hello, travellers", (mine()!!.blocks[0] as TextMsgBlock).textMsg)
    }

    private fun names() = calls.map { it.first }

    private fun mine(): Msg? = calls.lastOrNull { it.first == "bindMsg" }
        ?.let { (it.second as MsgSubscriberArg).items.filterIsInstance<Msg>().lastOrNull { msg -> msg.isMe } }

    private fun presenter(): GroupUserChatPresenter = with(chat) {
        val request = fake(MessengerFeatureRequest::class.java) { name ->
            when (name) {
                "isJoinedUser" -> true
                "isAdvancedChatFeatures" -> false
                else -> null
            }
        }
        val features = fake(FeatureControlProvider::class.java) { name -> if (name == "appType") AppType.JOINED_WORDS else false }
        val users = fake(ChatUsersRepo::class.java) { name ->
            when (name) {
                "findById" -> ChatContact(1, "Anna")
                "updateTrigger" -> Observable.just(true)
                else -> null
            }
        }
        val mapper = FirebaseDBClassMapperImpl(setOf(firebaseDBClassMapperFactoryProvider(features, Provider { users })))
        GroupUserChatPresenter_Factory.newInstance(ChannelInfoUseCase(room, database, mapper), CheckMeOnChannelUseCase(room, database, user),
            GroupChatTypingUseCase(room, typing, ChannelMembersUseCase(room, database, mapper)), JoinToChannelsUseCase(database, user),
            MuteChannelsUseCase(room, database, features, MuteChannelsPrefLogic(preferences), user),
            WhalesFromFBUseCase(database, room, WhalesHolderImpl()), request
        ).also { inject(it, room, request, users) }
    }
}
