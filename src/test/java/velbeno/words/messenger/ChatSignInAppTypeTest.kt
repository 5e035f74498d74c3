package velbeno.words.messenger

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.words.core.data.AppType
import velbeno.words.messenger.data.network.MessengerApi
import velbeno.words.messenger.data.preferences.UserPreferencesMImpl
import velbeno.words.messenger.domain.sync.ChatTokenStatusWatchUseCase
import velbeno.words.punchsocial.domain.user.GetAppTypeUseCase
import velbeno.words.tabsfeed.TabsFeedTestKit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatSignInAppTypeTest {

    @get:Rule
    val kit = TabsFeedTestKit()

    /**
     * Issue 4, job 1 (the messages tab is there for a joined user): at the start the app signs in to the chat database
     * with the chat server's token, keeps the user's chat contacts, and reads which app the user has.
     */
    @Test
    fun theStartSignsInToChatsAndReadsTheAppType() {
        if (FirebaseApp.getApps(kit.context).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseApp.initializeApp(kit.context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("words").build())
        }
        FirebaseAuth.getInstance().signOut()
        val teacher = backend.StubBackend.state.accounts.create("teacher@example.org", "secret").apply { fields["name"] = "Anna" }
        kit.api(MessengerApi::class.java).addContactAndTokenRefresh(velbeno.words.messenger.data.models.AddChatUserBody(teacher.id.toInt()))
            .blockingGet()
        val database = FirebaseDatabase.getInstance()
        database.getReference("users/${kit.account.id}/appType").setValue("JOINED_WORDS")
        val preferences = UserPreferencesMImpl(kit.context)
        val checkToken = ChatTokenStatusWatchUseCase(kit.api(MessengerApi::class.java), preferences)

        val done = GetAppTypeUseCase(checkToken, database, kit.user, preferences)().test()
        kit.idleUntil { done.isTerminated }

        done.assertComplete()
        assertEquals(kit.account.id.toString(), FirebaseAuth.getInstance().currentUser?.uid)
        assertEquals(listOf("Anna"), preferences.chatContacts.get().map { it.name })
        assertEquals(AppType.JOINED_WORDS, preferences.appType.get())
    }
}
