package velbeno.words.messenger.domain.message

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.words.firebasecommon.usecase.FirebaseServerTimeOffsetUseCase
import velbeno.words.messenger.data.firebase.ChatMessageHandler
import velbeno.words.messenger.data.firebase.PreviewLinkLoader
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.ImageMsgBlock
import velbeno.words.messenger.data.models.StatusMsg
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.data.models.messageUrl
import velbeno.words.messenger.data.network.AttachmentsParser
import velbeno.words.messenger.data.network.AutoButtonsParser
import velbeno.words.messenger.data.network.GsonForFirebase
import velbeno.words.messenger.data.network.MsgParser
import velbeno.words.messenger.domain.LinkDetector
import velbeno.words.tabsfeed.TabsFeedTestKit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneToOneChatTest {

    @get:Rule
    val kit = TabsFeedTestKit()

    /**
     * Issue 4 (messenger job: a one-to-one chat): the room shows its messages oldest first, mine and the
     * partner's; a message I send joins them once written, with a photo as an attachment block.
     */
    @Test
    fun aMessageISendJoinsTheRoomsMessages() {
        if (FirebaseApp.getApps(kit.context).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseApp.initializeApp(kit.context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("words").build())
        }
        val database = FirebaseDatabase.getInstance()
        val room = ChatRoomArg(-11)
        database.getReference(room.messageUrl(kit.user.getUserIdInt())).push()
            .setValue(mapOf("text" to "How can we help?", "userId" to -11, "addedAt" to 1_000L))
        val parser = MsgParser(GsonForFirebase.create(), LinkDetector(), PreviewLinkLoader(), FirebaseServerTimeOffsetUseCase(),
            kit.user, AutoButtonsParser(), AttachmentsParser())
        val handler = ChatMessageHandler(parser, PreviewLinkLoader())
        val messages = MessageHandlerUseCase(database, kit.user, handler)(room).test()

        SendMessageUseCase(database, kit.user, handler, GsonForFirebase.create())(room, "My lesson link does not open",
            Attachment("screen.png", "image/png", "https://files.example/screen.png"))
        kit.idleUntil { messages.values().lastOrNull()?.size == 2 && messages.values().last()[1].statusMsg == StatusMsg.DONE }

        val (partners, mine) = messages.values().last()
        assertEquals(listOf(false, true), listOf(partners.isMe, mine.isMe))
        assertEquals("How can we help?", (partners.blocks[0] as TextMsgBlock).textMsg)
        assertEquals("My lesson link does not open", (mine.blocks[0] as TextMsgBlock).textMsg)
        assertEquals("https://files.example/screen.png", mine.blocks.filterIsInstance<ImageMsgBlock>().single().imageUrl)
        messages.dispose()
    }
}
