/*
 * Names log files after their creation time and tidies the logs directory. gc first deletes files
 * whose names parse to a time more than seven days before this manager was built. It then zips
 * every remaining .txt file except the current log and deletes each original. One formatter both
 * writes and parses the names, so the two must stay in step.
 */
package velbeno.words.core.util.logger

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileFilter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.SignStyle
import org.threeten.bp.temporal.ChronoField

internal class LogFilesManager {
    private val logsRoot = "logs"
    private val zipManager = ZipManager()

    /**
     * Fixed at construction, so file ages are measured from when the manager was created, not from
     * when gc runs.
     */
    private val thresholdDate = LocalDateTime.now().minusDays(7)
    /**
     * Name stem layout is DDMMYYYY, then T, HHMMSS, then N. The N is followed by up to nine
     * fraction digits, with trailing zeros dropped and no digits at all when nanos are zero. The
     * year takes 4 to 10 digits, which parsing can tell apart because the literal T follows it.
     */
    private val dateTimeFormatter =
        DateTimeFormatterBuilder().parseCaseInsensitive().appendValue(
            ChronoField.DAY_OF_MONTH, 2
        ).appendValue(ChronoField.MONTH_OF_YEAR, 2).appendValue(ChronoField.YEAR, 4, 10, SignStyle.NEVER)
            .appendLiteral('T').appendValue(ChronoField.HOUR_OF_DAY, 2).appendValue(ChronoField.MINUTE_OF_HOUR, 2)
            .appendValue(ChronoField.SECOND_OF_MINUTE, 2).appendLiteral('N')
            .appendFraction(ChronoField.NANO_OF_SECOND, 0, 9, false).toFormatter()

    /**
     * Deleting first means files about to be removed are never zipped.
     */
    fun gc(context: Context, currentLog: File) {
        removeVeryOld(context)
        compressOld(context, currentLog)
    }

    private fun removeVeryOld(context: Context) {
        val filesDir = context.filesDir
        val logsDir = File(filesDir, logsRoot)

        if (!logsDir.exists()) {
            return
        }

        // Zip archives share the .txt name stem, so old archives are deleted too. Names that fail
        // to parse yield null and are kept.
        val logFiles = logsDir.listFiles(object : FileFilter {
            override fun accept(pathname: File?): Boolean {
                return pathname?.let { file ->
                    decodeFileName(file)?.let { date ->
                        date.isBefore(thresholdDate)
                    }
                } == true
            }
        })

        logFiles?.forEach { file ->
            file.delete()
        }
    }

    private fun compressOld(context: Context, ignore: File) {
        val filesDir = context.filesDir
        val logsDir = File(filesDir, logsRoot)
        val logFiles = logsDir.listFiles(object : FileFilter {
            override fun accept(pathname: File?): Boolean {
                return pathname?.let {
                        file ->
                    val isTxt = file.name.endsWith(".txt")
                    // Compared by name only, so the log this logger is about to write is never
                    // zipped.
                    val isActual = file.name == ignore.name
                    isTxt && !isActual
                } == true
            }
        })

        logFiles?.forEach { file ->
            try {
                // For example, logs/X.txt becomes logs/X.zip. The .txt is deleted only if zipping
                // did not throw.
                val zipPath = file.absolutePath.replace(Regex("\\.txt$"), ".zip")

                zipManager.zip(arrayOf(file.absolutePath), zipPath)
                File(file.absolutePath).delete()
            } catch (e: Exception) {
                Log.wtf("FileLoggingTree", "something fucked up", e)
            }
        }
    }

    private fun decodeFileName(file: File): LocalDateTime? {
        try {
            return LocalDateTime.parse(
                    file.name.split(".")[0],
                    dateTimeFormatter,
            )
        } catch (e: Exception) {
            // A name that cannot be parsed is treated as not old rather than as an error for the
            // caller.
            Log.wtf("FileLoggingTree", "something fucked up", e)
            return null
        }
    }

    private fun getFileName(): String {
        return LocalDateTime.now().format(dateTimeFormatter) + ".txt"
    }

    fun makeFilePath(context: Context): File {
        val filesDir: File = context.filesDir
        val logsDir = File(filesDir, logsRoot)
        // mkdirs also creates the logs directory on first run, before ActualFileLogger opens the
        // file.
        logsDir.mkdirs()
        val fileName = getFileName()
        return File(logsDir, fileName)
    }
}
