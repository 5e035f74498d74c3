/*
 * Wraps a LessonWebFallbackView as an ILessonWebUI, so that URL loading, visibility, clearing and
 * teardown all act on that one view and its inner WebView.
 */
package velbeno.schoollesson.ui.lesson_content

import android.util.Log
import android.view.View
import android.webkit.WebView

import com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback.PermissionDispatcher

import velbeno.schoollesson.R

class LessonWebFallbackDelegate(
        val view: LessonWebFallbackView,
        val permissionDispatcher: PermissionDispatcher
) : ILessonWebUI {

    /**
     * Runs before the webView initializer below, because Kotlin executes init blocks and property
     * initializers in declaration order.
     */
    init {
        view.setPermissionDispatcher(permissionDispatcher)
    }

    private val webView: WebView = view.findViewById(R.id.web_view)

    override fun getWebView(): WebView = webView

    override fun loadUrl(url: String) {
        Log.d("lesson", "load url: $url")
        view.load(url)
    }

    override fun show() {
        view.visibility = View.VISIBLE
    }

    override fun hide() {
        // INVISIBLE keeps the view's layout space, and isVisible then reports false.
        view.visibility = View.INVISIBLE
    }

    override fun clear() {
        view.clear()
    }

    override fun isVisible(): Boolean {
        return view.visibility == View.VISIBLE
    }

    override fun onDestroy() {
        view.onDestroyView()
    }


}
