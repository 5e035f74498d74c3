package velbeno.words.messenger.ui.singleuserchat

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.firebasecommon.usecase.FirebaseServerTimeOffsetUseCase
import velbeno.words.messenger.MessengerFeatureRequest
import velbeno.words.messenger.data.firebase.ChatMessageHandler
import velbeno.words.messenger.data.firebase.PreviewLinkLoader
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.StatusMsg
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.data.models.messageUrl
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
import velbeno.words.messenger.domain.chat.channels.GroupChatNewPrefUseCase
import velbeno.words.messenger.domain.chat.channels.SendReactionUseCase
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
 * Issue 4 (messenger job: the one-to-one chat): the chat screen's presenter, made by its given factory from the
 * real use cases over the chat database, shows the room's messages as they come and the user's own ones once written.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneToOneChatScreenTest {

    @get:Rule
    val kit = TabsFeedTestKit()

    private val anna = 7001
    private lateinit var room: ChatRoomArg
    private val shown = ArrayList<MsgSubscriberArg>()
    private lateinit var database: FirebaseDatabase

    /** The chat with the partner [partner] (each test its own: the chat database lives as long as the test run). */
    private fun openTheChat(partner: Int) {
        room = ChatRoomArg(partner)
        if (FirebaseApp.getApps(kit.context).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseApp.initializeApp(kit.context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("words").build())
        }
        database = FirebaseDatabase.getInstance()
        presenter = createPresenter()
        presenter.attachView(view())
        kit.idleUntil { shown.isNotEmpty() }
    }

    @Test
    fun aMessageThePartnerWritesAppearsInTheOpenChat() {
        openTheChat(anna)
        database.getReference(room.messageUrl(kit.user.getUserIdInt())).push()
            .setValue(mapOf("text" to "Hello from Anna", "userId" to anna, "addedAt" to System.currentTimeMillis()))
        kit.idleUntil { messages().isNotEmpty() }

        val msg = messages().single()
        assertEquals(false, msg.isMe)
        assertEquals("Hello from Anna", (msg.blocks[0] as TextMsgBlock).textMsg)
        assertEquals(true, shown.last().scrollToLast)
    }

    @Test
    fun aMessageISendAppearsInTheChatOnceWritten() {
        openTheChat(anna + 1)
        presenter.sendMessage("Hi Anna")
        kit.idleUntil { messages().singleOrNull()?.statusMsg == StatusMsg.DONE }

        val msg = messages().single()
        assertEquals(true, msg.isMe)
        assertEquals("Hi Anna", (msg.blocks[0] as TextMsgBlock).textMsg)
    }

    private fun messages(): List<Msg> = shown.lastOrNull()?.items?.filterIsInstance<Msg>() ?: emptyList()

    private lateinit var presenter: SingleUserChatPresenter

    private fun createPresenter(): SingleUserChatPresenter {
        val user = kit.user
        val preferences = UserPreferencesMImpl(kit.context)
        val request = fake(MessengerFeatureRequest::class.java) { name -> if (name == "isAdvancedChatFeatures") false else null }
        val users = fake(ChatUsersRepo::class.java) { name ->
            when (name) {
                "findById" -> ChatContact(room.singleChatId, "Anna")
                "updateTrigger" -> Observable.never<Boolean>()
                else -> null
            }
        }
        val parser = MsgParser(GsonForFirebase.create(), LinkDetector(), PreviewLinkLoader(), FirebaseServerTimeOffsetUseCase(),
            user, AutoButtonsParser(), AttachmentsParser())
        val handler = ChatMessageHandler(parser, PreviewLinkLoader())
        val api = kit.api(MessengerApi::class.java)
        val typing = SelfTypingEventUseCase(database, user)
        val connection = ChatConnectionStatusUseCase(database)
        val send = SendMessageUseCase(database, user, handler, GsonForFirebase.create())
        return SingleUserChatPresenter_Factory.create(
            { request }, { typing }, { MvpRouter() }, { room }, { RemoveMessageUseCase(database, user) }, { send },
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

    /** The screen as the presenter sees it: it keeps the message lists it is given. */
    private fun view(): SingleUserChatView =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SingleUserChatView::class.java)) { proxy, method, args ->
            when (method.name) {
                "bindMsg" -> shown.add(args[0] as MsgSubscriberArg).let { null }
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "chat screen"
                else -> null
            }
        } as SingleUserChatView

    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answer: (String) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) } as T
}
