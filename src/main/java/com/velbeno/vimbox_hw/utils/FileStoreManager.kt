package com.velbeno.vimbox_hw.utils

import android.content.Context
import java.io.File

/** The files the homework writes for the app's file provider to hand on (photos taken or rotated), in the cache folder. */
object FileStoreManager {

    fun createEmptyJpegFileInCacheFolder(context: Context): File {
        val folder = File(context.cacheDir, "open_answer").apply { mkdirs() }
        return File.createTempFile("photo_", ".jpg", folder)
    }
}

/** The authority of the app's file provider (the manifest's, "<package>.fileprovider"). */
fun Context.getFileProviderAuthorities(): String = "$packageName.fileprovider"
