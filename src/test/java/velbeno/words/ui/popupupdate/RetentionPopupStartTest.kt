package velbeno.words.ui.popupupdate

import backend.StubBackend
import java.time.OffsetDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertTrue
import org.junit.Test
import velbeno.words.start.StartTestBase

/**
 * From the start: a user without school products whose app subscription ends in 10 days gets the
 * retention popup ("10 days left") on the third launch of the app, once; its button leads to the lead generation.
 */
class RetentionPopupStartTest : StartTestBase() {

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
