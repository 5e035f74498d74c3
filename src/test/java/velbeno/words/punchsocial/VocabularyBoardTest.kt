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
import velbeno.words.messenger.data.firebase.FirebaseDBClassMapperImpl
import velbeno.words.messenger.data.models.StreamRoomItemConverter
import velbeno.words.messenger.data.preferences.UserPreferencesMImpl
import velbeno.words.punchsocial.data.firebase.firebaseDBClassMapperFactoryProvider
import velbeno.words.punchsocial.data.network.PunchApi
import velbeno.words.punchsocial.domain.ChatUsersRepoImpl
import velbeno.words.punchsocial.domain.user.GetPunchUserInfoFromFBUseCase
import velbeno.words.punchsocial.domain.user.GetUserInfFromIDUseCase
import velbeno.words.punchsocial.domain.user.VocabRatingUseCase
import velbeno.words.tabsfeed.TabsFeedTestKit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VocabularyBoardTest {

    @get:Rule
    val kit = TabsFeedTestKit()

    /**
     * Issue 4 (the vocabulary leaderboard): my own row first with my place, then the top users by words used, named
     * from their chat profiles.
     */
    @Test
    fun theBoardRanksUsersByWordsUsedWithMyRowFirst() {
        if (FirebaseApp.getApps(kit.context).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseApp.initializeApp(kit.context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("words").build())
        }
        val database = FirebaseDatabase.getInstance()
        val me = kit.account.id.toInt()
        database.getReference("users/5/profile").setValue(mapOf("name" to "Ann"))
        database.getReference("users/6/profile").setValue(mapOf("name" to "Bob"))
        database.getReference("user_stats/user_unique_words_usage").setValue(mapOf("$me" to 10, "5" to 30, "6" to 20, "7" to 5))
        val repo = ChatUsersRepoImpl(
            kit.context,
            UserPreferencesMImpl(kit.context),
            GetPunchUserInfoFromFBUseCase(database, FirebaseDBClassMapperImpl(setOf(firebaseDBClassMapperFactoryProvider()))),
            GetUserInfFromIDUseCase(kit.api(PunchApi::class.java))
        )

        val board = VocabRatingUseCase(database, kit.user, repo, StreamRoomItemConverter(kit.user))(3).test()
        kit.idleUntil { board.values().lastOrNull()?.getOrNull(1)?.user?.title == "Ann" }

        val rows = board.values().last()
        assertEquals(listOf(me, 5, 6, me), rows.map { it.userId })
        assertEquals(listOf(3, 1, 2, 3), rows.map { it.position })
        assertEquals(listOf(10, 30, 20, 10), rows.map { it.wordsUsed })
        assertEquals(true, rows.first().user?.isMe)
    }
}
