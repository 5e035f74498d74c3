package velbeno.words.start

import org.junit.Assert.assertTrue
import org.junit.Test

/** The start: a new user (no account) lands on the first-run screen; one who signs in, on the main tabs. */
class FirstRunTest : StartTestBase() {

    @Test
    fun newUserLandsOnFirstRunScreen() {
        runner.launch()
        val texts = runner.screenTexts()
        assertTrue(texts.toString(), texts.any { it.endsWith("Learn English words") })
        assertTrue(texts.toString(), texts.any { it.endsWith("Sign in") })
    }

    @Test
    fun signedInUserLandsOnMainTabs() {
        runner.launch()
        runner.signIn()
        val texts = runner.screenTexts()
        assertTrue(texts.toString(), listOf("Home", "Homework", "Messages", "Profile").all { tab -> texts.any { it.endsWith("] $tab") } })
    }
}
