/*
 * Appends text and stack traces to a new timestamped file in the logs directory, flushing after
 * each write. Before the file is opened, LogFilesManager.gc tidies the older logs once.
 */
package velbeno.words.core.util.logger

import android.content.Context
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter

internal class ActualFileLogger(private val context: Context) {
    private val logFilesManager = LogFilesManager()
    private val logFilePath: File = logFilesManager.makeFilePath(context)

    /**
     * Runs before the writers below are built, so cleanup happens before this file is opened and
     * created.
     */
    init {
        logFilesManager.gc(context, logFilePath)
    }

    private val fileWriter = FileWriter(logFilePath, true)
    private val printWriter = PrintWriter(fileWriter)

    fun write(msg: CharSequence) {
        fileWriter.write(msg.toString())
        fileWriter.flush()
    }

    fun write(t: Throwable) {
        t.printStackTrace(printWriter)
        fileWriter.flush()
    }
}
