/*
 * Drives the whole app from launch through StartTestBase's runner, against StubBackend. Each test
 * sends text steps such as tap, type and wait. It then checks both what the screen shows and what
 * the server state recorded. Private helpers shorten the steps: type sets an input's text directly
 * and then waits. credentials reads what the app stored through the top activity. assertMainTabs
 * waits for the Profile tab and then requires all four tabs.
 */
package velbeno.words.auth

import android.content.Intent
import android.net.Uri
import backend.AuthSettingsRoutes
import backend.LeadgenRoutes
import backend.StartRoutes
import backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import velbeno.uikit.widget.UITextInput
import velbeno.words.BuildConfig
import velbeno.words.auth.data.preferences.UserCredentialsPreferencesImpl
import velbeno.words.start.StartTestBase

/** First run, sign-in, password reset, registration, family accounts and login links, from the start. */
class SignInJobsTest : StartTestBase() {

    @Test
    fun firstRunPicksACourseAndAsksForAFirstLesson() {
        runner.launch()
        steps("tap \"Choose a course\"", "tap \"English for adults\"", "tap \"General English\"", "tap action_send_application")
        type(R.id.edit_phone, "+79123456789")
        type(R.id.edit_name, "Anna")
        type(R.id.edit_email, "anna@example.org")
        runner.step("tap continue_button")
        assertShown("Your request is sent")

        // single() also fails unless exactly one request reached the server.
        val request = StubBackend.state.part("leadgen") { LeadgenRoutes.LeadgenState() }.studyRequests.single()
        assertEquals("adult" to "Anna", request["kind"] to request["name"])
        // The stored user id equals the id of the account the server made for this e-mail, so
        // sending the request also signed the user in.
        assertEquals(StubBackend.state.accounts.byLogin("anna@example.org")!!.id.toInt(), credentials().userId)
    }

    @Test
    fun firstRunAsksForAKidsFirstLesson() {
        runner.launch()
        steps("tap \"Choose a course\"", "tap \"English for kids\"", "tap action_send_application")
        assertShown("(Child's name)", "Continue")
        type(R.id.edit_name, "Masha")
        // The age field is opened by clicking its inner EditText, and the following "wait" step
        // lets the picker appear before "7" is tapped.
        runner.top.findViewById<UITextInput>(R.id.edit_age).editText.performClick()
        steps("wait", "tap \"7\"", "tap continue_button")
        type(R.id.edit_phone, "+79123456780")
        type(R.id.edit_name, "Olga")
        type(R.id.edit_email, "olga@example.org")
        runner.step("tap continue_button")
        assertShown("Your request is sent")

        val request = StubBackend.state.part("leadgen") { LeadgenRoutes.LeadgenState() }.studyRequests.single()
        assertEquals("kid", request["kind"])
    }

    @Test
    fun logInByPhoneWithAOneTimeCodeAWrongOneRefused() {
        runner.launch()
        steps("tap \"Sign in\"", "type uikit__text_input__edit +79990000001", "tap button")
        // getValue throws if the server holds no code for this number, so this line also checks
        // that a code was sent.
        val code = StubBackend.state.part("auth-settings") { AuthSettingsRoutes.AuthState() }.codes.getValue("+79990000001")
        // Picks a code that can't be the real one: "1111" when the real code is "0000", otherwise
        // "0000".
        runner.step("type uikit__text_input__edit ${if (code == "0000") "1111" else "0000"}")
        assertShown("Wrong code")

        runner.step("type uikit__text_input__edit $code")
        assertMainTabs()
    }

    @Test
    fun resetsAForgottenPassword() {
        RuntimeEnvironment.setQualifiers("+night") // the system's night, before the app starts: the sign-in screens read
        runner.launch()
        steps("tap \"Sign in\"", "type uikit__text_input__edit learner@mail.example")
        assertReadsAtNight("Sign in with your phone or e-mail", "By going on you accept the terms of use")
        steps("tap button", "tap \"Sign in with password\"")
        assertReadsAtNight("Sign in with a one-time code", "Forgot password?")
        steps("tap button_forgot_password")
        assertReadsAtNight("Reset password")
        steps("tap button_send_password")
        assertShown("Check your e-mail")
        // The reset changes the stored password, so it no longer equals "learner1", the password
        // the family and login tests use for their accounts.
        assertNotEquals("learner1", StubBackend.state.accounts.byLogin("learner@mail.example")!!.password)
    }

    @Test
    fun registersWithAnEmail() {
        runner.launch()
        steps("tap \"Learn on my own\"", "type email new@mail.example", "tap button")
        assertMainTabs()
        assertEquals(StubBackend.state.accounts.byLogin("new@mail.example")!!.id.toInt(), credentials().userId)
    }

    @Test
    fun parentChoosesAChildsAccount() {
        runner.launch()
        steps("tap \"Sign in\"", "type uikit__text_input__edit parent@family.example", "tap button",
            "tap \"Sign in with password\"", "type uikit__text_input__edit parent1", "tap button_login", "tap \"Masha\"")
        assertMainTabs()
        // The stored id is the child account's, not the parent's, so choosing the child switched
        // the signed-in user.
        assertEquals(StubBackend.state.accounts.byLogin("masha@family.example")!!.id.toInt(), credentials().userId)
    }

    @Test
    fun loginLinkOpensItsScreen() {
        runner.launch()
        runner.signIn()
        // Maps the token to an action on the server before the link arrives; the token is the last
        // path segment of the URI below.
        StubBackend.state.part("login-links") { StartRoutes.LoginLinks() }.actions["t0ken"] = "open_word_search"
        runner.send(Intent(Intent.ACTION_VIEW, Uri.parse("https://id.${BuildConfig.BASE_URL}/auth/login-link/t0ken")))
        // The screen texts are the failure message; a "[search_input]" entry means the link opened
        // the word search.
        assertTrue(runner.screenTexts().toString(), runner.screenTexts().any { it.startsWith("[search_input]") })
    }

    private fun steps(vararg lines: String) = runner.runSteps(lines.toList())

    /**
     * setText skips the keyboard, and the "wait 100" step lets the screen react before the next
     * step.
     */
    private fun type(inputId: Int, text: String) {
        runner.top.findViewById<UITextInput>(inputId).editText.setText(text)
        runner.step("wait 100")
    }

    /**
     * A new preferences object over the top activity, reading what the app itself wrote.
     */
    private fun credentials() = UserCredentialsPreferencesImpl(runner.top)

    private fun assertMainTabs() {
        // Screen texts end in "] " plus the visible text, so the tabs are matched by that suffix
        // after waiting for Profile.
        runner.waitFor("] Profile")
        val texts = runner.screenTexts()
        assertTrue(texts.toString(), listOf("Home", "Homework", "Messages", "Profile").all { tab -> texts.any { it.endsWith("] $tab") } })
    }
}
