package velbeno.words.messenger.ui

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.database.FirebaseDatabase
import java.lang.reflect.Proxy
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.firebasecommon.usecase.FirebaseServerTimeOffsetUseCase
import velbeno.words.messenger.MessengerFeatureRequest
import velbeno.words.messenger.data.firebase.ChatMessageHandler
import velbeno.words.messenger.data.firebase.PreviewLinkLoader
import velbeno.words.messenger.data.models.ChatRoomArg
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
import velbeno.words.messenger.ui.commonchat.CommonUserChatPresenter
import velbeno.words.messenger.ui.commonchat.CommonUserChatPresenter_MembersInjector
import velbeno.words.messenger.ui.commonchat.CommonUserChatView
import velbeno.words.messenger.util.analytics.PunchAnalyticsTracker
import velbeno.words.tabsfeed.TabsFeedTestKit

/**
 * The chat tests' graph: the chat database (of the default Firebase app) and the real parts over it that the chat
 * screens take, for [kit]'s signed-in user and the stand-in backend.
 */
class ChatTestGraph(kit: TabsFeedTestKit) {
    private val context = kit.context
    val user = kit.user
    val database: FirebaseDatabase = run {
        if (FirebaseApp.getApps(kit.context).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseApp.initializeApp(kit.context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("words").build())
        }
        FirebaseDatabase.getInstance()
    }
    val preferences = UserPreferencesMImpl(kit.context)
    val parser = MsgParser(GsonForFirebase.create(), LinkDetector(), PreviewLinkLoader(), FirebaseServerTimeOffsetUseCase(),
        user, AutoButtonsParser(), AttachmentsParser())
    val handler = ChatMessageHandler(parser, PreviewLinkLoader())
    val api: MessengerApi = kit.api(MessengerApi::class.java)
    val typing = SelfTypingEventUseCase(database, user)
    val connection = ChatConnectionStatusUseCase(database)
    val send = SendMessageUseCase(database, user, handler, GsonForFirebase.create())

    /** Gives [presenter] the members of every chat presenter in [room], as its factory does once it has made it. */
    fun <V : CommonUserChatView> inject(presenter: CommonUserChatPresenter<V>, room: ChatRoomArg, request: MessengerFeatureRequest,
                                        users: ChatUsersRepo) =
        CommonUserChatPresenter_MembersInjector.create<V>(
            { MvpRouter() }, { room }, { RemoveMessageUseCase(database, user) }, { send },
            { EditMessageUseCase(database, user) }, { SendImageToChatUseCase(send, UploadImageToAmazonUseCase(context, api)) },
            { preferences }, { PunchAnalyticsTracker(emptyList()) },
            { ChatInputHelpsCreatorUseCase(ChatInputLanguageCheckUseCase(room, request), InputAvailableForChatUseCase(), typing,
                ChatTranslateSettingHelper(context)) },
            { InputAvailableForChatUseCase() }, { OpenChatConnectionAndObserveUserPresenceUseCase(database, user, connection) },
            { MessageHandlerUseCase(database, user, handler) }, { connection }, { ClearUnreadBadgeUseCase(database, user) },
            { SendReactionUseCase(room, database, user) }, { InputDraftUseCase(preferences) }, { SupportDraftUseCase(preferences) },
            { CreateSendReplyBlockUseCase() }, { users }, { GroupChatNewPrefUseCase(preferences) }, { TranslateTextUseCasel(api) },
            { CurrentChatHolder() }, { request }, { LinkDetector() }, { handler }, { preferences }
        ).injectMembers(presenter)
}

/** A [type] whose every call [answer] answers by the method's name. */
@Suppress("UNCHECKED_CAST")
fun <T> fake(type: Class<T>, answer: (String) -> Any?): T =
    Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) } as T

/** A chat screen as its presenter sees it: [record] gets each call's name and first argument. */
@Suppress("UNCHECKED_CAST")
fun <V> screen(type: Class<V>, record: (String, Any?) -> Unit): V =
    Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args[0]
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> type.simpleName
            else -> record(method.name, args?.firstOrNull()).let { null }
        }
    } as V
