package velbeno.words.paywall

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import velbeno.words.start.StartApp
import velbeno.words.start.StartTestBase

/**
 * From the start: a paid dialogue story leads a user without a subscription (the practice is shown to
 * Russian-speaking users) to the paywall: its tariffs, buying one (the billing stand-in leaves it unpaid), restoring
 * and the conditions.
 */
@Config(qualifiers = "ru-rRU-" + StartApp.SCREEN)
class PaywallStartTest : StartTestBase() {

    @Test
    fun paidStoryOpensThePaywall() {
        RuntimeEnvironment.setQualifiers("+night")
        runner.launch()
        runner.signIn()
        runner.step("scroll recycler down")
        runner.step("tap \"Travel\"")
        runner.step("tap \"Lost luggage\"")
        assertShown("Tariffs on sale: 2")
        // at night the paywall keeps its white page, and the toolbar's title reads on it
        readsAtNight(label("Subscription"), darkBehind = false)

        runner.step("tap show_tariffs_button")
        assertShown("Tariff: year ")
        runner.step("tap confirm_button")
        assertEquals("The purchase was not paid", ShadowToast.getTextOfLatestToast())
        runner.step("tap restore_button")
        assertEquals("No earlier purchases were found", ShadowToast.getTextOfLatestToast())
        runner.step("tap conditions_button")
        assertEquals("https://service.example/subscription/terms", runner.outside.single().dataString)
    }
}
