package velbeno.words.ui.popupupdate

import backend.StubBackend
import java.io.File
import java.time.OffsetDateTime
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import velbeno.words.TestWordsApplication
import velbeno.words.start.StartApp
import velbeno.words.start.StartRunner

/**
 * Issue 4 job 9, from the start: a user without school products whose app subscription ends in 10 days gets the
 * retention popup ("10 days left") on the third launch of the app, once; its button leads to the lead generation.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestWordsApplication::class, qualifiers = StartApp.SCREEN)
class RetentionPopupStartTest {

    private val runner = StartRunner(File("target/start-test")) {}

    @After
    fun tearDown() = runner.stop()

    private fun popupShown() = runner.screenTexts().any { it.endsWith("10 days left to start learning with a teacher") }

    @Test
    fun retentionPopupShowsOnTheThirdLaunch() {
        runner.launch()
        StubBackend.state.accounts.byLogin("learner@mail.example")!!.fields["subscription"] = mapOf(
            "expiredAt" to OffsetDateTime.now(ZoneOffset.UTC).plusDays(10).plusHours(1).withNano(0).toString(),
            "isEndless" to false, "type" to "standard"
        )
        runner.signIn()
        runner.relaunch()
        assertTrue(runner.screenTexts().toString(), !popupShown())
        runner.relaunch()
        assertTrue(runner.screenTexts().toString(), popupShown())

        runner.step("tap button_continue")
        assertTrue(runner.screenTexts().toString(), !popupShown())
    }
}
