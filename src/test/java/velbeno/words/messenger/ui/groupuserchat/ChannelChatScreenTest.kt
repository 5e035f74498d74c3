package velbeno.words.messenger.ui.groupuserchat

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import java.lang.reflect.Proxy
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
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.firebasecommon.usecase.FirebaseServerTimeOffsetUseCase
import velbeno.words.messenger.MessengerFeatureRequest
import velbeno.words.messenger.data.firebase.ChatMessageHandler
import velbeno.words.messenger.data.firebase.FirebaseDBClassMapperImpl
import velbeno.words.messenger.data.firebase.PreviewLinkLoader
import velbeno.words.messenger.data.firebase.firebaseDBClassMapperFactoryProvider
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.GroupChatType
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.StatusMsg
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.data.network.AttachmentsParser
import velbeno.words.messenger.data.network.AutoButtonsParser
import velbeno.words.messenger.data.network.GsonForFirebase
import velbeno.words.messenger.data.network.MessengerApi
import velbeno.words.messenger.data.network.MsgParser
import velbeno.words.messenger.data.preferences.UserPreferencesMImpl
import velbeno.words.messenger.domain.LinkDetector
import velbeno.words.messenger.domain.chat.ChatConnectionStatusUseCase
import velbeno.words.messenger.domain.chat.ChatInputLanguageCheckUseCase
import velbeno.words.messenger.domain.chat.ClearUnreadBadgeUseCase
import velbeno.words.messenger.domain.chat.InputAvailableForChatUseCase
import velbeno.words.messenger.domain.chat.OpenChatConnectionAndObserveUserPresenceUseCase
import velbeno.words.messenger.domain.chat.channels.ChannelInfoUseCase
import velbeno.words.messenger.domain.chat.channels.ChannelMembersUseCase
import velbeno.words.messenger.domain.chat.channels.CheckMeOnChannelUseCase
import velbeno.words.messenger.domain.chat.channels.GroupChatNewPrefUseCase
import velbeno.words.messenger.domain.chat.channels.GroupChatTypingUseCase
import velbeno.words.messenger.domain.chat.channels.JoinToChannelsUseCase
import velbeno.words.messenger.domain.chat.channels.MuteChannelsPrefLogic
import velbeno.words.messenger.domain.chat.channels.MuteChannelsUseCase
import velbeno.words.messenger.domain.chat.channels.SendReactionUseCase
import velbeno.words.messenger.domain.chat.channels.WhalesFromFBUseCase
import velbeno.words.messenger.domain.chat.channels.WhalesHolderImpl
import velbeno.words.messenger.domain.chat.inputs.ChatTranslateSettingHelper
import velbeno.words.messenger.domain.chat.inputs.TranslateTextUseCasel
import velbeno.words.messenger.domain.input.ChatInputHelpsCreatorUseCase
import velbeno.words.messenger.domain.message.CreateSendReplyBlockUseCase
import velbeno.words.messenger.domain.message.EditMessageUseCase
import velbeno.words.messenger.domain.message.MessageHandlerUseCase
import velbeno.words.messenger.domain.message.RemoveMessageUseCase
import velbeno.words.messenger.domain.message.SelfTypingEventUseCase
import velbeno.words.messenger.domain.message.SendImageToChatUseCase
import velbeno.words.messenger.domain.message.SendMessageUseCase
import velbeno.words.messenger.domain.message.UploadImageToAmazonUseCase
import velbeno.words.messenger.domain.user.InputDraftUseCase
import velbeno.words.messenger.domain.user.SupportDraftUseCase
import velbeno.words.messenger.domain.users.ChatUsersRepo
import velbeno.words.messenger.domain.users.CurrentChatHolder
import velbeno.words.messenger.ui.chatroom.MsgSubscriberArg
import velbeno.words.messenger.util.analytics.PunchAnalyticsTracker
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

    @Test
    fun iJoinAChannelAndWriteInIt() {
        if (FirebaseApp.getApps(kit.context).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseApp.initializeApp(kit.context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("words").build())
        }
        val database = FirebaseDatabase.getInstance()
        database.getReference("channels/${room.groupChatId}").setValue(mapOf("title" to "Travel talk", "countMembers" to 3))
        val presenter = presenter(database)

        presenter.attachView(view())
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

    private fun presenter(database: FirebaseDatabase): GroupUserChatPresenter {
        val user = kit.user
        val preferences = UserPreferencesMImpl(kit.context)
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
        val parser = MsgParser(GsonForFirebase.create(), LinkDetector(), PreviewLinkLoader(), FirebaseServerTimeOffsetUseCase(),
            user, AutoButtonsParser(), AttachmentsParser())
        val handler = ChatMessageHandler(parser, PreviewLinkLoader())
        val api = kit.api(MessengerApi::class.java)
        val typing = SelfTypingEventUseCase(database, user)
        val connection = ChatConnectionStatusUseCase(database)
        val send = SendMessageUseCase(database, user, handler, GsonForFirebase.create())
        return GroupUserChatPresenter_Factory.create(
            { ChannelInfoUseCase(room, database, mapper) }, { CheckMeOnChannelUseCase(room, database, user) },
            { GroupChatTypingUseCase(room, typing, ChannelMembersUseCase(room, database, mapper)) },
            { JoinToChannelsUseCase(database, user) },
            { MuteChannelsUseCase(room, database, features, MuteChannelsPrefLogic(preferences), user) },
            { WhalesFromFBUseCase(database, room, WhalesHolderImpl()) }, { request },
            { MvpRouter() }, { room }, { RemoveMessageUseCase(database, user) }, { send },
            { EditMessageUseCase(database, user) }, { SendImageToChatUseCase(send, UploadImageToAmazonUseCase(kit.context, api)) },
            { preferences }, { PunchAnalyticsTracker(emptyList()) },
            { ChatInputHelpsCreatorUseCase(ChatInputLanguageCheckUseCase(room, request), InputAvailableForChatUseCase(), typing,
                ChatTranslateSettingHelper(kit.context)) },
            { InputAvailableForChatUseCase() }, { OpenChatConnectionAndObserveUserPresenceUseCase(database, user, connection) },
            { MessageHandlerUseCase(database, user, handler) }, { connection }, { ClearUnreadBadgeUseCase(database, user) },
            { SendReactionUseCase(room, database, user) }, { InputDraftUseCase(preferences) }, { SupportDraftUseCase(preferences) },
            { CreateSendReplyBlockUseCase() }, { users }, { GroupChatNewPrefUseCase(preferences) }, { TranslateTextUseCasel(api) },
            { CurrentChatHolder() }, { request }, { LinkDetector() }, { handler }, { preferences }
        ).get()
    }

    /** The channel's screen as the presenter sees it: it keeps the calls it gets, in order. */
    private fun view(): BaseGroupUserChatView =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BaseGroupUserChatView::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "channel screen"
                else -> calls.add(method.name to args?.firstOrNull()).let { null }
            }
        } as BaseGroupUserChatView

    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answer: (String) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) } as T
}
