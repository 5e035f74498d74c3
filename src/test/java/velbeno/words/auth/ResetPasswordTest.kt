package velbeno.words.auth

import android.app.Application
import android.os.Looper

import androidx.test.core.app.ApplicationProvider

import backend.StubBackend

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

import velbeno.words.auth.ui.auth.reset.AuthResetPasswordPresenter
import velbeno.words.auth.ui.auth.reset.AuthResetPasswordView
import velbeno.words.core.ui.progress.ShouldBreakHolder

/**
 * Job 3: a forgotten password is reset by e-mail; the old one stops working.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResetPasswordTest {

    private val graph = AuthTestGraph(ApplicationProvider.getApplicationContext())

    @After
    fun tearDown() = graph.stop()

    @Test
    fun resetsAForgottenPasswordByEmail() {
        val availability = graph.authApi.resetPasswordAvailability(
            velbeno.words.auth.data.model.network.ResetPasswordRequest("learner@mail.example")
        ).blockingGet()
        assertTrue(availability.isAvailable)
        assertEquals("l***@mail.example", availability.email)

        var successShown = false
        val view = object : AuthResetPasswordView {
            override fun showSuccessDialog() {
                successShown = true
            }
            override fun showProgress(key: String) = Unit
            override fun hideProgress(key: String) = Unit
            override fun showError(tag: String, e: Exception, holder: ShouldBreakHolder) = Unit
        }
        val presenter = AuthResetPasswordPresenter(graph.authApi, graph.analytics)
        presenter.attachView(view)
        presenter.onSendPasswordClicked("learner@mail.example")
        repeat(50) {
            if (!successShown) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        assertTrue(successShown)
        assertNotEquals("learner1", StubBackend.state.accounts.byLogin("learner@mail.example")!!.password)
    }
}
