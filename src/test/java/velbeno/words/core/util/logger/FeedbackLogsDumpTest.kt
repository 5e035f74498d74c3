/*
 * Writes a day-old and a current log into the logs folder, runs LogFilesManager.gc with the
 * current file, and checks that the old text log is replaced by a zip of the same name and that
 * DumpCreator's dump puts the old line ahead of the new one.
 */
package velbeno.words.core.util.logger

import android.content.Context

import androidx.test.core.app.ApplicationProvider

import java.io.File

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Feedback sent with logs: older logs are zipped away, and the dump sent to support holds
 * the archived logs first and the current log last.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackLogsDumpTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun logName(time: LocalDateTime) =
        DateTimeFormatter.ofPattern("ddMMyyyy'T'HHmmss'N'").format(time) + "1.txt"

    @Test
    fun dumpHoldsTheArchivedLogThenTheCurrentOne() {
        val logsDir = File(context.filesDir, "logs").apply { mkdirs() }
        val yesterday = File(logsDir, logName(LocalDateTime.now().minusDays(1))).apply { writeText("old line\n") }
        val current = File(logsDir, logName(LocalDateTime.now())).apply { writeText("new line\n") }

        LogFilesManager().gc(context, current)

        assertFalse(yesterday.exists())
        assertTrue(File(logsDir, yesterday.name.replace(".txt", ".zip")).exists())

        val dump = DumpCreator().create(context)!!.readText()
        // A missing old line gives -1 and a missing new line gives the empty range 0 until -1, so
        // this holds only when both lines are present and the old one comes first.
        assertTrue(dump.indexOf("old line") in 0 until dump.indexOf("new line"))
    }
}
