package velbeno.words.start

import java.io.File
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import velbeno.words.TestWordsApplication

/** What the start tests share: the app as its manifest starts it, on the start screen's device, a runner per test. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestWordsApplication::class, qualifiers = StartApp.SCREEN)
abstract class StartTestBase {

    protected val runner = StartRunner(File("target/start-test")) {}

    @After
    fun stopRunner() = runner.stop()

    /** Each of [texts] ends a text on screen (a view's text, after its id if it has one), waited for up to the bound. */
    protected fun assertShown(vararg texts: String) = runner.waitUntil {
        val shown = runner.screenTexts()
        texts.forEach { text -> assertTrue("\"$text\" in $shown", shown.any { it.endsWith(text) }) }
    }

    protected fun assertNotShown(text: String) {
        val shown = runner.screenTexts()
        assertFalse("\"$text\" in $shown", shown.any { it.endsWith(text) })
    }
}
