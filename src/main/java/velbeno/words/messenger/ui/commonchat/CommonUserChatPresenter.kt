package velbeno.words.messenger.ui.commonchat

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Calendar
import java.util.Date
import android.net.Uri
import javax.inject.Inject
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.ui.DefaultBrowserScreen
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.messenger.MessengerFeatureRequest
import velbeno.words.messenger.data.firebase.ChatMessageHandler
import velbeno.words.messenger.data.model.WordCardMeaningId
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.ReactionType
import velbeno.words.messenger.data.models.ReplyMsgBlock
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.data.preferences.UserPreferencesM
import velbeno.words.messenger.domain.LinkDetector
import velbeno.words.messenger.domain.chat.ChatConnectionStatusUseCase
import velbeno.words.messenger.domain.chat.ClearUnreadBadgeUseCase
import velbeno.words.messenger.domain.chat.InputAvailableForChatUseCase
import velbeno.words.messenger.domain.chat.OpenChatConnectionAndObserveUserPresenceUseCase
import velbeno.words.messenger.domain.chat.channels.GroupChatNewPrefUseCase
import velbeno.words.messenger.domain.chat.channels.SendReactionUseCase
import velbeno.words.messenger.domain.chat.inputs.TranslateTextUseCasel
import velbeno.words.messenger.domain.input.ChatInputHelpsCreatorUseCase
import velbeno.words.messenger.domain.input.InputHelps
import velbeno.words.messenger.domain.input.InputMode
import velbeno.words.messenger.domain.message.CreateSendReplyBlockUseCase
import velbeno.words.messenger.domain.message.EditMessageUseCase
import velbeno.words.messenger.domain.message.MessageHandlerUseCase
import velbeno.words.messenger.domain.message.RemoveMessageUseCase
import velbeno.words.messenger.domain.message.SendImageToChatUseCase
import velbeno.words.messenger.domain.message.SendMessageUseCase
import velbeno.words.messenger.domain.user.InputDraftUseCase
import velbeno.words.messenger.domain.user.SupportDraftUseCase
import velbeno.words.messenger.domain.users.ChatUsersRepo
import velbeno.words.messenger.domain.users.CurrentChatHolder
import velbeno.words.messenger.ui.chatroom.MsgSubscriberArg
import velbeno.words.messenger.ui.unwidget.MsgPresenterReaction
import velbeno.words.messenger.util.analytics.PunchAnalytics
import velbeno.words.messenger.util.ui.ConnectionStatusSubscriber

/**
 * The base of every chat screen: it reads the room's messages into rows (a day header before each
 * day's first message), sends, edits, removes and answers messages, follows the input and the
 * connection, and keeps the room as the open one while the screen lives. Subclasses render the
 * input's helps ([onInputHelpsReady]).
 *
 * The fields are injected in this order (CommonUserChatPresenter_MembersInjector).
 */
abstract class CommonUserChatPresenter<V : CommonUserChatView> : MoxyBasePresenter<V>(), MsgPresenterReaction {

    @Inject lateinit var arg: ChatRoomArg
    @Inject lateinit var removeMessageUseCase: RemoveMessageUseCase
    @Inject lateinit var sendMessageUseCase: SendMessageUseCase
    @Inject lateinit var editMessageUseCase: EditMessageUseCase
    @Inject lateinit var loadImageUseCase: SendImageToChatUseCase
    @Inject lateinit var preference: UserPreferencesM
    @Inject lateinit var segment: PunchAnalytics
    @Inject lateinit var helpsCreatorUseCase: ChatInputHelpsCreatorUseCase
    @Inject lateinit var isInputAvailableUseCase: InputAvailableForChatUseCase
    @Inject lateinit var openChatConnectionAndObserveUserPresenceUseCase: OpenChatConnectionAndObserveUserPresenceUseCase
    @Inject lateinit var observeNewMessageFromChatUseCase: MessageHandlerUseCase
    @Inject lateinit var connectionUseCase: ChatConnectionStatusUseCase
    @Inject lateinit var clearUnreadBadgeUseCase: ClearUnreadBadgeUseCase
    @Inject lateinit var sendReactionUseCase: SendReactionUseCase
    @Inject lateinit var inputDraftUseCase: InputDraftUseCase
    @Inject lateinit var supportDraftUseCase: SupportDraftUseCase
    @Inject lateinit var replyConverter: CreateSendReplyBlockUseCase
    @Inject lateinit var chatUsersRepo: ChatUsersRepo
    @Inject lateinit var newDiscoverHolder: GroupChatNewPrefUseCase
    @Inject lateinit var translateUseCase: TranslateTextUseCasel
    @Inject lateinit var currentChatHolder: CurrentChatHolder
    @Inject lateinit var messengerFeatureRequest: MessengerFeatureRequest
    @Inject lateinit var linkDetector: LinkDetector
    @Inject lateinit var childEventListener: ChatMessageHandler
    @Inject lateinit var punchUserPref: UserPreferencesM

    /** Translations of message texts the user asked for, by the text. */
    private val translations = HashMap<String, String>()

    /** The user's message being edited: the next send replaces its text. */
    private var editedMsg: Msg? = null

    /** The message being answered: the next send quotes it. */
    private var replyTo: ReplyMsgBlock? = null

    private var shownMessages = -1

    /** The rows last shown. */
    private var shownRows = MsgSubscriberArg(emptyList(), false)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        currentChatHolder.currentChat = arg
        segment.chatOpen(arg, arg.isGroupChat() && newDiscoverHolder.isNew(arg.groupChatId, arg.type))
        viewState.renderInput(if (isInputAvailableUseCase(arg)) InputMode.WRITE else InputMode.READ_ONLY)
        viewState.restoreInput(inputDraftUseCase.takeDraft(arg))

        subscribeUI(connectionUseCase(), ConnectionStatusSubscriber())
        subscribeUI(openChatConnectionAndObserveUserPresenceUseCase(), SilenceSubscriber())
        subscribeUI(observeNewMessageFromChatUseCase(arg).map(::toRows), object : SilenceSubscriber<V, MsgSubscriberArg>() {
            override fun onValue(view: V, value: MsgSubscriberArg) {
                viewState.bindMsg(value)
            }
        })
        subscribeUI(childEventListener.observeMessageActions(), object : SilenceSubscriber<V, Pair<Int, TextMsgBlock>>() {
            override fun onValue(view: V, value: Pair<Int, TextMsgBlock>) {
                viewState.showMessageActions(value)
            }
        })
    }

    override fun onDestroy() {
        if (currentChatHolder.currentChat == arg) currentChatHolder.currentChat = null
        super.onDestroy()
    }

    /** A day header before the first message of each day; the list goes down when a message comes. */
    private fun toRows(messages: List<Msg>): MsgSubscriberArg {
        val rows = ArrayList<Any>(messages.size + 4)
        var day: Calendar? = null
        for (msg in messages) {
            val msgDay = Calendar.getInstance().apply { time = msg.addedAt }
            if (day == null || day.get(Calendar.YEAR) != msgDay.get(Calendar.YEAR) ||
                day.get(Calendar.DAY_OF_YEAR) != msgDay.get(Calendar.DAY_OF_YEAR)) {
                rows.add(Date(msg.addedAt.time))
                day = msgDay
            }
            rows.add(msg)
        }
        val scrollToLast = messages.size != shownMessages
        shownMessages = messages.size
        return MsgSubscriberArg(rows, scrollToLast).also { shownRows = it }
    }

    /** The text typed so far: its helps go to [onInputHelpsReady]. */
    fun onInputChanged(text: String) {
        onInputHelpsReady(helpsCreatorUseCase(arg, text), text)
    }

    abstract fun onInputHelpsReady(inputHelps: InputHelps, text: String)

    /** Sends [text]: the edited message's new text, an answer to the quoted message, or a new message. */
    open fun sendMessage(text: String) {
        val edited = editedMsg
        if (edited != null) {
            editedMsg = null
            editMessageUseCase(arg, edited, text)
            return
        }
        val reply = replyTo
        replyTo = null
        sendMessageUseCase(arg, text, reply = reply) { key ->
            segment.onMessageSent(arg, false, reply, TextMsgBlock(text).links.isNotEmpty(), key, false)
        }
    }

    /** Sends the picture the user picked: uploaded first, then sent as a message's attachment. */
    fun sendImage(uri: Uri, mimeType: String?) {
        subscribeUI(loadImageUseCase(arg, uri, mimeType), LoadSubscriber<V, String>())
    }

    /** Keeps what the user typed when the screen goes: the support chat opens with it next time. */
    open fun saveInput(text: String) {
        if (arg.isSupportChat()) supportDraftUseCase.saveSupportMessage(text, true)
    }

    /** What the user chose in a message's actions. */
    fun copyMessage(msg: Msg) {
        msg.blocks.filterIsInstance<TextMsgBlock>().firstOrNull()?.let { viewState.copyText(it.textMsg) }
    }

    fun removeMessage(msg: Msg) = removeMessageUseCase(arg, msg)

    fun editMessage(msg: Msg) {
        val text = msg.blocks.filterIsInstance<TextMsgBlock>().firstOrNull()?.textMsg ?: return
        editedMsg = msg
        replyTo = null
        viewState.restoreInput(text)
    }

    /** @return the quote shown over the input, or null when the message can't be answered. */
    fun replyToMessage(msg: Msg): ReplyMsgBlock? {
        editedMsg = null
        replyTo = replyConverter(msg)?.also { it.parent = msg }
        return replyTo
    }

    fun cancelReply() {
        replyTo = null
    }

    override fun onMsgLongClicked(msg: Msg) {
        val hasText = msg.blocks.any { it is TextMsgBlock }
        val canWrite = isInputAvailableUseCase(arg) && msg.key != null
        viewState.showMsgActionDialog(msg) { settings ->
            settings.canCopyText = hasText
            settings.canRemove = msg.isMe && canWrite
            settings.canEdit = msg.isMe && hasText && canWrite
            settings.canReply = canWrite
        }
    }

    override fun doTranslateMsg(block: TextMsgBlock, msg: Msg): Completable =
        translateUseCase(block.textMsg).doOnSuccess { translations[block.textMsg] = it }.ignoreElement()

    override fun findTranslate(textMsg: String): String = translations[textMsg] ?: ""

    override fun addedReaction(msgId: String, reaction: ReactionType, add: Boolean, promoReaction: Boolean) {
        sendReactionUseCase(msgId, reaction, add)
        segment.onReactionClick(add, arg.getAnalyticId(), msgId, reaction.source, promoReaction)
    }

    /** Every reaction is offered under the message with [msgId] (its reaction button), under no other. */
    override fun showReaction(msgId: String) {
        shownRows.items.filterIsInstance<Msg>().forEach { it.promoReaction = it.key == msgId }
        viewState.bindMsg(shownRows.copy(scrollToLast = false))
    }

    override fun openWordCard(word: String) {
        subscribeUI(messengerFeatureRequest.searchWordCard(word).toObservable(), object : SilenceSubscriber<V, WordCardMeaningId>() {
            override fun onValue(view: V, value: WordCardMeaningId) {
                messengerFeatureRequest.openWordViews(value.meaningId)
            }
        })
    }

    override fun onLinkClicked(link: String) {
        router.navigateTo(DefaultBrowserScreen(link))
    }

    override fun scrollTo(msgId: String) {
        viewState.scrollTo(msgId)
    }

    override fun onOpenChat(value: ChatRoomArg) {
        messengerFeatureRequest.openChat(value)
    }
}
