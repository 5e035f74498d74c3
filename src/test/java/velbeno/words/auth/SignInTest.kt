package velbeno.words.auth

import android.app.Application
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

import velbeno.words.auth.data.model.CodeSource
import velbeno.words.auth.domain.LogoutUseCase
import velbeno.words.auth.domain.auth.GetCodeAndCheckAccountUseCase
import velbeno.words.auth.domain.auth.LoginWithPasswordOrCodeUseCase
import velbeno.words.auth.domain.auth.RegisterUserUseCase
import velbeno.words.auth.domain.deanon.AnonymousRegisterUseCase
import velbeno.words.auth.domain.impersonation.GetFamilyUseCase
import velbeno.words.auth.domain.impersonation.ImpersonateUseCase
import velbeno.words.auth.data.preferences.AuthDevicePreferences
import velbeno.words.auth.data.preferences.AuthUserPreferences
import velbeno.words.auth.util.ext.finishImpersonation
import velbeno.words.core.data.network.exceptions.BadRequestException
import velbeno.words.core.data.network.exceptions.ClientApiException
import velbeno.words.core.data.network.exceptions.NeedImpersonationError
import velbeno.words.core.data.network.exceptions.NotFoundException
import velbeno.words.core.data.network.exceptions.UnauthorizedException
import velbeno.words.core.util.validation.PhoneValidator
import velbeno.words.core.util.validation.ProfilePreferencePhoneNormalizer

/**
 * Jobs 2, 4, 5 and 10 of the sign-in part, each through its own use cases against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {

    private val graph = AuthTestGraph(ApplicationProvider.getApplicationContext())
    private val normalizer = ProfilePreferencePhoneNormalizer()
    private val featureControl = TestFeatureControl()
    private val loginUseCase = LoginWithPasswordOrCodeUseCase(
        graph.authApi, graph.analytics, graph.finishAuth, normalizer, PhoneValidator(),
        GetFamilyUseCase(graph.authApi), featureControl, graph.appMainData
    )

    @After
    fun tearDown() = graph.stop()

    private fun sentCode(login: String): String =
        StubBackend.state.part("auth-settings") { AuthSettingsRoutes.AuthState() }.codes.getValue(login)

    @Test
    fun loginByCodeOrPasswordRefusesAWrongOne() {
        val check = GetCodeAndCheckAccountUseCase(graph.authApi, graph.credentials, normalizer, PhoneValidator())
        val account = check.getCodeAndCheckAccount("learner@mail.example", 1).blockingGet()
        assertEquals(CodeSource.EMAIL, account.source)
        assertFalse(account.isPasswordOnly())

        val wrong = loginUseCase.login(account.login, "wrong").blockingGet()
        assertTrue(wrong is UnauthorizedException)
        assertFalse(graph.accountManager.hasAccount())

        assertEquals(null, loginUseCase.login(account.login, sentCode("learner@mail.example")).blockingGet())
        assertTrue(graph.accountManager.hasAccount())

        assertEquals(null, loginUseCase.login(account.login, "learner1").blockingGet())
        check.getCodeAndCheckAccount("nobody@mail.example", 1).test().await().assertError(NotFoundException::class.java)
    }

    @Test
    fun registerByEmailOrSkipAnonymously() {
        val register = RegisterUserUseCase(graph.authApi, normalizer, graph.finishAuth)
        assertEquals(null, register.registrationUser("new@mail.example", 1).blockingGet())
        assertEquals("new@mail.example", graph.accountManager.login)

        val again = register.registrationUser("new@mail.example", 1).blockingGet() as BadRequestException
        assertEquals(20, (again.cause as ClientApiException).clientApiError.code)

        val anonymous = AnonymousRegisterUseCase(graph.authApi, TestAuthFeatureRequest("install-1"), graph.finishAuth)
        assertEquals(null, anonymous.registerAnonymously().blockingGet())
        assertEquals("install-1", graph.accountManager.login)
    }

    @Test
    fun familyAccountChoosesWhomToActAs() {
        val parentLogin = loginUseCase.login("parent@family.example", "parent1").blockingGet() as NeedImpersonationError
        assertEquals(3, parentLogin.data.members.size)

        val preferences = object : AuthUserPreferences {
            override var needToImpersonate = true
        }
        val kid = parentLogin.data.members.first { it.isKid }
        ImpersonateUseCase(graph.authApi, graph.accountManager, preferences, graph.finishAuth)(kid.id).blockingAwait()
        assertEquals(kid.id, graph.accountManager.userIdInt)
        assertFalse(preferences.needToImpersonate)
        assertEquals(null, GetFamilyUseCase(graph.authApi).finishImpersonation(true).blockingGet())
    }

    @Test
    fun logoutForgetsTheAccount() {
        loginUseCase.login("learner@mail.example", "learner1").blockingAwait()
        val userId = graph.accountManager.userIdInt
        val device = object : AuthDevicePreferences {
            override var notificationsRegisterId = "push-id"
        }
        val request = TestAuthFeatureRequest("install-2")
        LogoutUseCase(graph.authApi, device, graph.accountManager, request).invoke().blockingAwait()

        assertFalse(graph.accountManager.hasAccount())
        assertEquals(listOf(userId), graph.logouts)
        assertEquals("", device.notificationsRegisterId)
        assertTrue(request.preferencesCleared)
    }
}
