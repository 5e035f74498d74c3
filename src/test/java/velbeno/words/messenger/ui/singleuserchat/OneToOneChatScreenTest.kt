package velbeno.words.messenger.ui.singleuserchat

import android.app.Application
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.words.messenger.MessengerFeatureRequest
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.StatusMsg
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.data.models.messageUrl
import velbeno.words.messenger.domain.users.ChatUsersRepo
import velbeno.words.messenger.ui.ChatTestGraph
import velbeno.words.messenger.ui.chatroom.MsgSubscriberArg
import velbeno.words.messenger.ui.fake
import velbeno.words.messenger.ui.screen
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
    private val chat by lazy { ChatTestGraph(kit) }
    /** Held here: Moxy keeps its views only weakly, as the framework holds a screen's fragment. */
    private lateinit var view: SingleUserChatView

    /** The chat with the partner [partner] (each test its own: the chat database lives as long as the test run). */
    private fun openTheChat(partner: Int) {
        room = ChatRoomArg(partner)
        presenter = createPresenter()
        view = screen(SingleUserChatView::class.java) { name, arg -> if (name == "bindMsg") shown += arg as MsgSubscriberArg }
        presenter.attachView(view)
        kit.idleUntil { shown.isNotEmpty() }
    }

    @Test
    fun aMessageThePartnerWritesAppearsInTheOpenChat() {
        openTheChat(anna)
        chat.database.getReference(room.messageUrl(kit.user.getUserIdInt())).push()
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

    private fun createPresenter(): SingleUserChatPresenter = with(chat) {
        val request = fake(MessengerFeatureRequest::class.java) { name -> if (name == "isAdvancedChatFeatures") false else null }
        val users = fake(ChatUsersRepo::class.java) { name ->
            when (name) {
                "findById" -> ChatContact(room.singleChatId, "Anna")
                "updateTrigger" -> Observable.never<Boolean>()
                else -> null
            }
        }
        SingleUserChatPresenter_Factory.newInstance(request, typing).also { inject(it, room, request, users) }
    }
}
