/*
 * Acts as one shared debug settings object and adds debug controls: a switch that makes crashData
 * report a 503 error, a button that deletes the on-disk image cache, and a text showing the
 * default locale.
 */
package velbeno.words.appcommon.data.debug

import android.content.Context

import java.io.File
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import velbeno.words.core.data.debug.DebugSettingsControl
import velbeno.words.core.data.debug.DebugSettingsInit
import velbeno.words.core.data.debug.addButton
import velbeno.words.core.data.debug.addSwitch
import velbeno.words.core.data.debug.addText

@Singleton
class AppCommonDebugSettingsImpl @Inject constructor(
        private val context: Context
): AppCommonDebugSettings, DebugSettingsInit {

    override var crashData: AppCommonDebugSettings.CrashResponseData = AppCommonDebugSettings.CrashResponseData.NoCrash

    /**
     * Returns a lambda instead of adding controls at once, so the caller picks the list and the
     * moment.
     */
    override fun init(): (MutableList<DebugSettingsControl>) -> Unit = {
        it.addSwitch("Crash requests") {
            // Switching on stores CrashWithError(503); switching off restores NoCrash.
            crashData = if (it) {
                AppCommonDebugSettings.CrashResponseData.CrashWithError(503)
            } else {
                AppCommonDebugSettings.CrashResponseData.NoCrash
            }
        }
        it.addButton("Clear Image cache") {
            clearImageCache()
        }
        it.addText(Locale.getDefault().toString())
    }

    private fun clearImageCache() {
        // The folder sits under the app cache directory and is deleted with its contents only when
        // it exists.
        val diskCacheFileDir = File(context.cacheDir, "image_manager_disk_cache")
        if (diskCacheFileDir.exists()) {
            diskCacheFileDir.deleteRecursively()
        }
    }
}
