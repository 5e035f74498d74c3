package velbeno.words.punchsocial

import android.app.Application
import com.github.terrakok.cicerone.androidx.AppScreen
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.words.messenger.data.firebase.FirebaseDBClassMapperImpl
import velbeno.words.messenger.data.preferences.UserPreferencesMImpl
import velbeno.words.profilestudent.domain.interestedit.UserRequirementStorage
import velbeno.words.punchsocial.data.firebase.firebaseDBClassMapperFactoryProvider
import velbeno.words.punchsocial.data.model.TodoStepUiModel
import velbeno.words.punchsocial.data.network.PunchApi
import velbeno.words.punchsocial.domain.ChatUsersRepoImpl
import velbeno.words.punchsocial.domain.user.CheckAndGetUserInfoUseCase
import velbeno.words.punchsocial.domain.user.GetMyUserInfoUseCase
import velbeno.words.punchsocial.domain.user.GetOnboardingPartUserProfileFBUseCase
import velbeno.words.punchsocial.domain.user.GetPunchUserInfoFromFBUseCase
import velbeno.words.punchsocial.domain.user.GetUserInfFromIDUseCase
import velbeno.words.punchsocial.domain.user.MarkTodoStepAsDoneUseCase
import velbeno.words.punchsocial.domain.user.ObserveTodoStepUseCase
import velbeno.words.punchsocial.domain.user.UpdatePunchUserInfoUseCase
import velbeno.words.tabsfeed.TabsFeedTestKit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PunchProfileTest {

    @get:Rule
    val kit = TabsFeedTestKit()

    /** The profile's goals are filled in (what the profile part answers). */
    private val goalsFilled = object : PunchSocialMFR {
        override fun getAddScreen(isGoal: Boolean): AppScreen = throw UnsupportedOperationException()
        override fun getIRequirementUpdate(isGoal: Boolean): UserRequirementStorage = throw UnsupportedOperationException()
        override fun openSettingsScreen() = Unit
        override fun checkFullAim(): Observable<Boolean> = Observable.just(true)
    }

    /**
     * Issue 4 (my social profile: follow the to-do steps): the checklist follows the chat database (avatar, goals,
     * first reaction, first message); once every step is done the "done" button shows, and tapping it hides the list.
     */
    private fun chatDatabase(): FirebaseDatabase {
        if (FirebaseApp.getApps(kit.context).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseApp.initializeApp(kit.context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("words").build())
        }
        return FirebaseDatabase.getInstance()
    }

    /**
     * Issue 4 (another learner's profile): the learner's name and bio come from their profile in the chat database.
     */
    @Test
    fun anotherLearnersProfileFollowsTheChatDatabase() {
        val database = chatDatabase()
        database.getReference("users/77/profile").setValue(mapOf("name" to "Mia", "surname" to "Stone", "bio" to "Jazz"))
        val classMapper = FirebaseDBClassMapperImpl(setOf(firebaseDBClassMapperFactoryProvider()))
        val repo = ChatUsersRepoImpl(
            kit.context,
            UserPreferencesMImpl(kit.context),
            GetPunchUserInfoFromFBUseCase(database, classMapper),
            GetUserInfFromIDUseCase(kit.api(PunchApi::class.java))
        )
        val profile = CheckAndGetUserInfoUseCase(repo)(77).test()
        kit.idleUntil { profile.values().any { it.fullName == "Mia Stone" } }
        assertEquals("Jazz", profile.values().last().bio)
    }

    @Test
    fun theTodoListFollowsTheChatDatabaseAndHidesWhenDone() {
        val database = chatDatabase()
        val me = kit.account.id
        database.getReference("users/$me/profile").setValue(mapOf("name" to "Kate"))
        val classMapper = FirebaseDBClassMapperImpl(setOf(firebaseDBClassMapperFactoryProvider()))
        val steps = ObserveTodoStepUseCase(
            goalsFilled,
            GetPunchUserInfoFromFBUseCase(database, classMapper),
            GetOnboardingPartUserProfileFBUseCase(kit.user, database, classMapper),
            kit.user
        )().test()

        kit.idleUntil { steps.valueCount() > 0 }
        assertEquals(TodoStepUiModel(showWidget = true, checkList = listOf(false, true, false, false), showButton = false), steps.values().last())

        database.getReference("users/$me/profile").updateChildren(mapOf("avatarUrl" to "https://example.org/kate.png"))
        database.getReference("users/$me/onboarding").updateChildren(mapOf("firstReactionSent" to true, "firstMessageSent" to true))
        kit.idleUntil { steps.values().last().showButton }
        assertEquals(TodoStepUiModel(showWidget = true, checkList = listOf(true, true, true, true), showButton = true), steps.values().last())

        MarkTodoStepAsDoneUseCase(database, kit.user)()
        kit.idleUntil { !steps.values().last().showWidget }
        assertEquals(false, steps.values().last().showWidget)
    }

    /**
     * Issue 4 (my social profile: edit it): my profile starts from the profile service; a new surname goes to the
     * profile service and the bio to the chat database, so both show again.
     */
    @Test
    fun myProfileEditsReachTheProfileServiceAndTheChatDatabase() {
        val database = chatDatabase()
        val me = kit.account.id.toInt()
        kit.account.fields.putAll(mapOf("name" to "Kate", "surname" to "Lee"))
        val api = kit.api(PunchApi::class.java)
        val classMapper = FirebaseDBClassMapperImpl(setOf(firebaseDBClassMapperFactoryProvider()))
        val fromDatabase = GetPunchUserInfoFromFBUseCase(database, classMapper)
        val repo = ChatUsersRepoImpl(kit.context, UserPreferencesMImpl(kit.context), fromDatabase, GetUserInfFromIDUseCase(api))
        val profile = GetMyUserInfoUseCase(fromDatabase, GetUserInfFromIDUseCase(api), api, kit.user, database, repo)().test()
        kit.idleUntil { profile.values().any { it.fullName == "Kate Lee" } }

        UpdatePunchUserInfoUseCase(me, database, api)("Kate", "Stone", "Loves jazz").blockingAwait()

        kit.idleUntil { profile.values().last().bio == "Loves jazz" }
        assertEquals("Loves jazz", profile.values().last().bio)
        assertEquals("Kate Stone", GetUserInfFromIDUseCase(api)(me).blockingGet().fullName)
        profile.dispose()
    }
}
