package velbeno.words.start

import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import velbeno.words.TestWordsApplication

/** The start: a new user (no account) lands on the first-run screen; one who signs in, on the main tabs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestWordsApplication::class, qualifiers = StartApp.SCREEN)
class FirstRunTest {

    private val runner = StartRunner(File("target/start-test")) {}

    @After
    fun tearDown() = runner.stop()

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
