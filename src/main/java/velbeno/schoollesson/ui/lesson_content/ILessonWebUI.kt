/*
 * Web view contract where showing, hiding, loading and clearing are separate calls, unlike
 * ILessonWebRedirect.
 */
package velbeno.schoollesson.ui.lesson_content

import android.webkit.WebView

interface ILessonWebUI {
    fun getWebView(): WebView
    fun onDestroy()
    fun isVisible(): Boolean
    fun show()
    fun hide()
    fun loadUrl(url: String)
    fun clear()
}
