/*
 * Web view contract pairing showing with URL loading and hiding with clearing.
 */
package velbeno.schoollesson.ui.lesson_content

import android.webkit.WebView

interface ILessonWebRedirect {
    fun onDestroy()
    fun getWebView(): WebView
    fun showAndLoad(url: String)
    fun hideAndClear()
}
