/*
 * Forwards WebView page-load progress, page permission requests and console messages to a
 * VelbenoWebChromeViewHolder. The holder owns the progress UI and runs the Android runtime
 * permission prompts. A page asking for camera or microphone access gets its resources granted
 * only after the holder's permission flow accepts.
 */
package velbeno.words.homework.util

import android.Manifest
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Base web chrome client.
 *
 * But it IS NOT FINAL! If it doesn't fit your case for some reason you can always use your own implementation.
 */
open class VelbenoWebChromeClient(private val holder: VelbenoWebChromeViewHolder) : WebChromeClient() {
    companion object {
        private const val PROGRESS_URL_LOADED = 100
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Progress 0–99 is reported as partial, and 100 goes only to onLoadingComplete, so
        // updateProgress never receives 100.
        if (newProgress < PROGRESS_URL_LOADED) {
            holder.updateProgress(newProgress)
        } else {
            holder.onLoadingComplete()
        }
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        val permissionsToRequest = mutableListOf<String>()
        val resources = request.resources

        resources.forEach {
            Log.d("VelbenoWebChromeClient", "need $it")
            // Resource types other than video and audio capture add no permission, so the list can
            // be empty.
            when (it) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> permissionsToRequest.add(Manifest.permission.CAMERA)
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> permissionsToRequest.add(Manifest.permission.RECORD_AUDIO)
            }
        }

        with(permissionsToRequest.toTypedArray()) {
            // On acceptance, every resource the page requested is granted, not only the mapped
            // ones. On decline, the holder's askAgain runs once per denied permission, each time
            // with the library's askAgain as its retry callback.
            holder.askPermissions({ request.grant(resources) }, *this).onDeclined {
                it.denied.forEach { _: String -> holder.askAgain(it::askAgain) }
            }
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        Log.d("KIDSMOB-898-web-logs", consoleMessage?.message() ?: "Empty web console message")
        // Returning true tells the WebView the message has been handled here.
        return true
    }

}
