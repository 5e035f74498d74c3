/*
 * Declares a single no-argument callback, requestReload, for implementers to handle.
 */
package velbeno.schoollesson.ui.main

interface WebViewReloadingBridge {
    fun requestReload()
}
