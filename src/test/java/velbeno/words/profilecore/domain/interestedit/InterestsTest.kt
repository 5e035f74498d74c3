package velbeno.words.profilecore.domain.interestedit

import android.app.Application
import android.content.Context

import androidx.test.core.app.ApplicationProvider

import backend.AuthSettingsRoutes
import backend.StubBackend

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

import velbeno.words.auth.AuthTestGraph
import velbeno.words.auth.data.model.network.LoginRequest
import velbeno.words.profilecore.data.preferences.CoreProfilePreferencesImpl
import velbeno.words.profilecore.di.module.ProfileApiModuleProvider

/**
 * Job 14: choosing interests; the choice reaches the profile server and comes back from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterestsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val graph = AuthTestGraph(context)

    @After
    fun tearDown() = graph.stop()

    @Test
    fun chosenInterestsAreSavedAndReadBack() {
        graph.finishAuth("learner@mail.example",
            graph.authApi.login(LoginRequest("learner@mail.example", "learner1")).blockingGet()).blockingAwait()
        val api = ProfileApiModuleProvider().provideProfileCoreApi(graph.restBuilder)
        val preferences = CoreProfilePreferencesImpl(context)
        val interests = GetUserInterestUseCase(api, preferences, graph.accountManager)

        assertEquals(AuthSettingsRoutes.INTERESTS.size, interests.getAll().blockingGet().size)
        assertTrue(interests.observeCurrentList().blockingFirst().isEmpty())
        interests.changeSelection(3)
        assertTrue(interests.needSave())
        interests.save().blockingAwait()

        val again = GetUserInterestUseCase(api, preferences, graph.accountManager)
        assertEquals(listOf(3), again.observeCurrentList().blockingFirst().map { it.id })
        assertFalse(again.needSave())
        assertFalse(preferences.needInitInterest)
        assertEquals(listOf(3), StubBackend.state.part("auth-settings") { AuthSettingsRoutes.AuthState() }
            .interests[graph.accountManager.userIdInt.toLong()])
    }
}
