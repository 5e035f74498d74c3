/*
 * Builds one dump.log in a freshly emptied dumps directory. Each zipped log in the logs directory
 * is unzipped and copied between start and end markers, then the last plain-text log is appended.
 * Any exception is reported to logcat and makes the result null.
 */
package velbeno.words.core.util.logger

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileFilter
import java.io.FileReader
import java.io.FileWriter
import kotlin.io.deleteRecursively
import kotlin.io.forEachLine

class DumpCreator {
    private val logsRoot = "logs"
    private val dumpsRoot = "dumps"

    fun create(context: Context): File? {
        try {
            val logsDir = File(context.filesDir, logsRoot)
            val dumpsDir = File(context.filesDir, dumpsRoot)
            // The writer below opens in append mode, so without this wipe dump.log would keep text
            // from an earlier dump.
            dumpsDir.deleteRecursively()
            dumpsDir.mkdir()

            val zips = logsDir.listFiles(object : FileFilter {
                override fun accept(entry: File): Boolean {
                    return !entry.isDirectory && entry.name.endsWith(".zip")
                }
            })
            val manager = ZipManager()
            val dumpFile = File(dumpsDir, "dump.log")

            FileWriter(dumpFile, true).use { writer ->

            zips?.forEach { zipFile ->
                manager.unzip(zipFile.absolutePath, dumpsDir.absolutePath + "/")
                // The archive is expected to extract to a file with the same base name ending in
                // .txt; for example, X.zip yields X.txt, which is deleted once copied.
                val singleLog = File(dumpsDir, zipFile.name.replace(Regex("\\.zip$"), ".txt"))
                dumpSingleLog(singleLog, writer)
                singleLog.delete()
            }
            val txts = logsDir.listFiles(object : FileFilter {
                override fun accept(entry: File): Boolean {
                    return !entry.isDirectory && entry.name.endsWith(".txt")
                }
            })

            // File.listFiles returns entries in no guaranteed order, so the choice of "last"
            // depends on the filesystem. With no .txt file at all, this throws and create returns
            // null.
            val lastLog = txts?.lastOrNull() ?: throw IllegalStateException("should be one current log in txt format")
            dumpSingleLog(lastLog, writer)
            writer.close()
            }

            return dumpFile
        } catch (e : Exception) {
            Log.wtf("DumpCreator", "sucks", e)
        }
        return null
    }

    private fun dumpSingleLog(singleLogFile: File, dumpFileWriter: FileWriter) {
        val reader = FileReader(singleLogFile)
        dumpFileWriter.write("================== START OF LOG: ${singleLogFile.name} ================)")
        reader.forEachLine { line -> dumpFileWriter.write(line + "\n") }
        dumpFileWriter.write("================== END OF LOG: ${singleLogFile.name} ================)")
    }
}
