package velbeno.words.core.util.logger

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * Packs log files into a zip archive and unpacks them again.
 */
internal class ZipManager {

    /** Each file goes into the archive under its own name. */
    fun zip(files: Array<String>, zipFile: String) {
        ZipOutputStream(FileOutputStream(zipFile)).use { out ->
            files.forEach { path ->
                val file = File(path)
                out.putNextEntry(ZipEntry(file.name))
                FileInputStream(file).use { it.copyTo(out) }
                out.closeEntry()
            }
        }
    }

    /** Unpacks every file of the archive into [targetDir] (which ends with "/"). */
    fun unzip(zipFile: String, targetDir: String) {
        ZipInputStream(FileInputStream(zipFile)).use { input ->
            var entry = input.nextEntry
            while (entry != null) {
                val target = File(targetDir, File(entry.name).name)
                if (!entry.isDirectory) {
                    FileOutputStream(target).use { input.copyTo(it) }
                }
                input.closeEntry()
                entry = input.nextEntry
            }
        }
    }
}
