/*
 * Seeds a word-chain game channel in the Firebase database with three messages and feeds them
 * through the message parsing chain into a handler. It then checks candidate words against what
 * the handler holds. The same handler goes to both the message stream and the word check. The test
 * waits until the stream has delivered all three words before any check runs.
 */
package velbeno.words.punchsocial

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
import velbeno.words.messenger.data.models.GameType
import velbeno.words.messenger.data.models.GroupChatType
import velbeno.words.messenger.data.models.messageUrl
import velbeno.words.messenger.data.network.AttachmentsParser
import velbeno.words.messenger.data.network.AutoButtonsParser
import velbeno.words.messenger.data.network.GsonForFirebase
import velbeno.words.messenger.data.network.MsgParser
import velbeno.words.messenger.domain.LinkDetector
import velbeno.words.messenger.domain.input.JustInputHelps
import velbeno.words.messenger.domain.input.WordExists
import velbeno.words.messenger.domain.input.WrongChar
import velbeno.words.messenger.domain.message.MessageHandlerUseCase
import velbeno.words.punchsocial.domain.wordsgame.CheckWordUseCase
import velbeno.words.punchsocial.domain.wordsgame.WordGameInputValidator
import velbeno.words.punchsocial.domain.wordsgame.convertToInputHelps
import velbeno.words.tabsfeed.TabsFeedTestKit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WordsGameTest {

    @get:Rule
    val kit = TabsFeedTestKit()

    /**
     * The word-chain game: a word must start with the last letter of the channel's last word and must not
     * have been played before; otherwise the input shows why it can't be sent.
     */
    @Test
    fun aWordMustStartWithTheLastLetterAndBeNew() {
        // Only initialize the default Firebase app when none exists, because initializing a second
        // app under the default name throws.
        if (FirebaseApp.getApps(kit.context).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseApp.initializeApp(kit.context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("words").build())
        }
        val database = FirebaseDatabase.getInstance()
        val room = ChatRoomArg("words-1", GroupChatType.GAME, GameType.WORDS)
        // The words get userIds 7, 8 and 9 and addedAt 1000, 1001 and 1002, so "Eagle" is the
        // latest word and its last letter, 'e', sets the rule.
        listOf("Egg", "Goose!", "Eagle").forEachIndexed { i, word ->
            database.getReference(room.messageUrl()).push().setValue(mapOf("text" to word, "userId" to 7 + i, "addedAt" to 1_000L + i))
        }
        val parser = MsgParser(GsonForFirebase.create(), LinkDetector(), PreviewLinkLoader(), FirebaseServerTimeOffsetUseCase(),
            kit.user, AutoButtonsParser(), AttachmentsParser())
        val handler = ChatMessageHandler(parser, PreviewLinkLoader())
        // test() subscribes and records each emitted message list.
        val messages = MessageHandlerUseCase(database, kit.user, handler)(room).test()
        // Blocks until the latest emitted list holds all three seeded messages.
        kit.idleUntil { messages.values().lastOrNull()?.size == 3 }
        val checkWord = CheckWordUseCase(handler, WordGameInputValidator())

        // "elk" starts with 'e' and has not been played, so it passes.
        assertEquals(JustInputHelps(true), checkWord("elk").blockingGet().convertToInputHelps())
        // "Apple" starts with 'a', not the required 'e'.
        assertEquals(WrongChar('e'), checkWord("Apple").blockingGet().convertToInputHelps())
        // "egg" starts with 'e' but repeats "Egg" despite the different case, so only the repeat
        // rule rejects it.
        assertEquals(WordExists, checkWord("egg").blockingGet().convertToInputHelps())
        // Ends the subscription so its database listener does not outlive the test.
        messages.dispose()
    }
}
