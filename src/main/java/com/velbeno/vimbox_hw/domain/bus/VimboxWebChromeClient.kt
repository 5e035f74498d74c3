/*
 * Sends each web console message from the page to Timber, logging it at both debug and error
 * level.
 */
package com.velbeno.vimbox_hw.domain.bus

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import timber.log.Timber

class VimboxWebChromeClient : WebChromeClient() {
	override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
		val message = consoleMessage?.message() ?: "Empty web console message"
        Timber.d(message)
        Timber.e("VimboxWebChromeClient console error: ${consoleMessage?.message()}")
		// Returning false keeps WebView's default console handling as well.
		return false
	}
}
