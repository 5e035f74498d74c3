/*
 * Checks that the unread-messages badge stays off for three kinds of push. A real
 * MessengerFeatureApiImpl sits on a Retrofit client with a loopback address, and is shared by the
 * push parser and by the MessengerFeatureApiProxy whose badge stream is subscribed before any push
 * is parsed. The three pushes are parsed in order: one from the chat marked open in
 * CurrentChatHolder, one sent by the account's own user id, and one whose deep link points at a
 * wordset rather than a chat. After all three, the badge must have emitted just one value, false.
 */
package velbeno.words.messenger

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.domain.mediator.MessengerFeatureApiProxy
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.network.MessengerApi
import velbeno.words.messenger.data.preferences.UserPreferencesMImpl
import velbeno.words.messenger.domain.PushParserForMessengerUseCase
import velbeno.words.messenger.domain.legacy.MessengerFeatureApiImpl
import velbeno.words.messenger.domain.users.CurrentChatHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnreadMessagesBadgeTest {

    /**
     * Fixed signed-in user with id "7": the second push uses sender "7", so it matches this
     * account.
     */
    private val account = object : UserAccountManager {
        override fun hasAccount() = true
        override fun getUserId() = "7"
        override fun getUserIdInt() = 7
        override fun getAuthorization() = "Bearer 7"
        override fun getLogin() = "me@mail.example"
    }

    /** The unread badge's branches (TabsFeedStartTest takes the lit badge): a push of the open chat, my own message or another link lights nothing. */
    @Test
    fun aPushOfTheOpenChatOrMyOwnMessageLightsNoBadge() {
        val preferences = UserPreferencesMImpl(ApplicationProvider.getApplicationContext())
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(MessengerApi::class.java)
        // Both lambdas throw through error("unused"), so the test fails loudly if either is ever
        // called on these push paths.
        val featureApi = MessengerFeatureApiImpl(preferences, { error("unused") }, { error("unused") }, api, account)
        val currentChat = CurrentChatHolder()
        val parser = PushParserForMessengerUseCase(account, currentChat, featureApi)
        // Subscribed before the pushes, so the test observer records every emission, including the
        // starting value checked at the end.
        val badge = MessengerFeatureApiProxy(featureApi).messageBadge().test()

        // Marks chat room 12 as open; the first push names 12 as both its sender and its link.
        currentChat.currentChat = ChatRoomArg(12)
        // A push from the open chat is still recognised: parse returns a result rather than null.
        assertNotNull(parser.parse(push(sender = "12", link = "words://app/screens/messaging/12")))
        // The user's own message parses, and `!!` fails the test if it does not, but it carries no
        // notificationInfo.
        assertNull(parser.parse(push(sender = "7", link = "words://app/screens/messaging/30"))!!.notificationInfo)
        // A push with only a wordset deep link and no sender is not taken as a messenger push, so
        // parse returns null.
        assertNull(parser.parse(mapOf("deep_link" to "words://app/screens/wordset/3")))
        assertEquals(listOf(false), badge.values())
    }

    /**
     * Builds a push payload from four keys. Only the sender and the deep link differ between
     * calls.
     */
    private fun push(sender: String, link: String) =
        mapOf("deep_link" to link, "title" to "Anna", "message" to "Hi", "sender_id" to sender)
}
