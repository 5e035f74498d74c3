/*
 * Calls the sign-in use cases directly on AuthTestGraph, without screens, under Robolectric with a
 * plain Application. JUnit makes a new instance for each test method, so each test gets its own
 * graph and server, and tearDown stops it. Failures are checked as the exception types the graph's
 * call adapter produces. Outcomes are checked through accountManager, graph.logouts, a
 * device-preferences object and TestAuthFeatureRequest.
 */
package velbeno.words.auth

import android.app.Application
import androidx.test.core.app.ApplicationProvider

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

import velbeno.words.auth.domain.LogoutUseCase
import velbeno.words.auth.domain.auth.GetCodeAndCheckAccountUseCase
import velbeno.words.auth.domain.auth.LoginWithPasswordOrCodeUseCase
import velbeno.words.auth.domain.auth.RegisterUserUseCase
import velbeno.words.auth.domain.deanon.AnonymousRegisterUseCase
import velbeno.words.auth.domain.impersonation.GetFamilyUseCase
import velbeno.words.auth.data.preferences.AuthDevicePreferences
import velbeno.words.core.data.network.exceptions.BadRequestException
import velbeno.words.core.data.network.exceptions.ClientApiException
import velbeno.words.core.data.network.exceptions.NotFoundException
import velbeno.words.core.data.network.exceptions.UnauthorizedException
import velbeno.words.core.util.validation.PhoneValidator
import velbeno.words.core.util.validation.ProfilePreferencePhoneNormalizer

/**
 * The sign-in rules that the start tests (SignInJobsTest) don't take: an unknown login and a wrong password are
 * refused, an e-mail that has an account can't register again, "skip" makes an anonymous account; logout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {

    private val graph = AuthTestGraph(ApplicationProvider.getApplicationContext())
    private val normalizer = ProfilePreferencePhoneNormalizer()
    private val featureControl = TestFeatureControl()
    /**
     * Shares the graph's authApi, analytics and finishAuth, so a successful login lands in
     * graph.accountManager.
     */
    private val loginUseCase = LoginWithPasswordOrCodeUseCase(
        graph.authApi, graph.analytics, graph.finishAuth, normalizer, PhoneValidator(),
        GetFamilyUseCase(graph.authApi), featureControl, graph.appMainData
    )

    @After
    fun tearDown() = graph.stop()

    @Test
    fun unknownLoginAndWrongPasswordAreRefused() {
        val check = GetCodeAndCheckAccountUseCase(graph.authApi, graph.credentials, normalizer, PhoneValidator())
        // await() waits for the call to end before assertError, because the graph's call adapter
        // is given Schedulers.io().
        check.getCodeAndCheckAccount("nobody@mail.example", 1).test().await().assertError(NotFoundException::class.java)

        // In RxJava 2, Completable.blockingGet returns the error instead of throwing it, or null
        // on completion.
        assertTrue(loginUseCase.login("learner@mail.example", "wrong").blockingGet() is UnauthorizedException)
        // A refused login must leave no account behind.
        assertFalse(graph.accountManager.hasAccount())
    }

    @Test
    fun registeredEmailIsRefusedAndSkipMakesAnAnonymousAccount() {
        val again = RegisterUserUseCase(graph.authApi, normalizer, graph.finishAuth)
            .registrationUser("learner@mail.example", 1).blockingGet() as BadRequestException
        // The server's error body rides as the ClientApiException cause, and its code is compared.
        assertEquals(20, (again.cause as ClientApiException).clientApiError.code)

        val anonymous = AnonymousRegisterUseCase(graph.authApi, TestAuthFeatureRequest("install-1"), graph.finishAuth)
        assertEquals(null, anonymous.registerAnonymously().blockingGet())
        assertEquals("install-1", graph.accountManager.login)
    }

    @Test
    fun logoutForgetsTheAccount() {
        loginUseCase.login("learner@mail.example", "learner1").blockingAwait()
        // Read before logout, because logout forgets the account.
        val userId = graph.accountManager.userIdInt
        val device = object : AuthDevicePreferences {
            override var notificationsRegisterId = "push-id"
        }
        val request = TestAuthFeatureRequest("install-2")
        // blockingAwait rethrows any error, so a failed logout fails the test here.
        LogoutUseCase(graph.authApi, device, graph.accountManager, request).invoke().blockingAwait()

        assertFalse(graph.accountManager.hasAccount())
        // Exactly one onLogout call, carrying the id that was signed in.
        assertEquals(listOf(userId), graph.logouts)
        // Logout empties the stored push registration id.
        assertEquals("", device.notificationsRegisterId)
        assertTrue(request.preferencesCleared)
    }
}
