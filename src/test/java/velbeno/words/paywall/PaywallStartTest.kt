package velbeno.words.paywall

import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import velbeno.words.TestWordsApplication
import velbeno.words.start.StartApp
import velbeno.words.start.StartRunner

/**
 * Issue 4 job 10, from the start: a paid dialogue story leads a user without a subscription (the practice is shown to
 * Russian-speaking users) to the paywall: its tariffs, buying one (the billing stand-in leaves it unpaid), restoring
 * and the conditions.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestWordsApplication::class, qualifiers = "ru-rRU-" + StartApp.SCREEN)
class PaywallStartTest {

    private val runner = StartRunner(File("target/start-test")) {}

    @After
    fun tearDown() = runner.stop()

    @Test
    fun paidStoryOpensThePaywall() {
        runner.launch()
        runner.signIn()
        runner.step("scroll recycler down")
        runner.step("tap \"Travel\"")
        runner.step("tap \"Lost luggage\"")
        assertTrue(runner.screenTexts().toString(), runner.screenTexts().any { it.endsWith("Tariffs on sale: 2") })

        runner.step("tap show_tariffs_button")
        assertTrue(runner.screenTexts().toString(), runner.screenTexts().any { it.endsWith("Tariff: year ") })
        runner.step("tap confirm_button")
        assertEquals("The purchase was not paid", ShadowToast.getTextOfLatestToast())
        runner.step("tap restore_button")
        assertEquals("No earlier purchases were found", ShadowToast.getTextOfLatestToast())
        runner.step("tap conditions_button")
        assertEquals("https://service.example/subscription/terms", runner.outside.single().dataString)
    }
}
