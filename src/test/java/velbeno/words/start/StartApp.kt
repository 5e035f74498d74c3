package velbeno.words.start

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import velbeno.words.TestWordsApplication

/**
 * The start command (not part of the test run, which takes *Test classes):
 *   mvn -q test -Dtest=StartApp -Dsteps=steps/first-run.txt [-Dshots=target/start]
 * Starts the app under Robolectric with the stand-in backend, plays the steps file, and prints the
 * screen's texts and a PNG after each step.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestWordsApplication::class, qualifiers = StartApp.SCREEN)
class StartApp {

    @Test
    fun run() {
        val steps = System.getProperty("steps")?.takeIf { it.isNotBlank() }?.let { File(it).readLines() } ?: emptyList()
        val runner = StartRunner(File(System.getProperty("shots")?.takeIf { it.isNotBlank() } ?: "target/start"))
        try {
            runner.launch()
            runner.runSteps(steps)
        } finally {
            runner.stop()
        }
    }

    companion object {
        const val SCREEN = "w360dp-h640dp-hdpi"
    }
}
