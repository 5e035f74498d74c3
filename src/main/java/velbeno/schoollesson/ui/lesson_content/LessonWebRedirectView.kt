/*
 * Hosts a WebView with a progress bar and an error view, and watches the URLs it loads for a
 * return to the lesson room. The WebView's client gets this view both as its error presenter and
 * as its redirect handler, so load errors arrive through updateViews and visited URLs through
 * handleRedirectUrl. Callers set the lateinit fields, call initWebView, then load, and call
 * onDestroyView when done.
 */
package velbeno.schoollesson.ui.lesson_content

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout

import kotlinx.android.synthetic.main.view_lesson_web_redirect.view.*

import velbeno.schoollesson.R
import velbeno.words.core.data.network.exceptions.JustException
import velbeno.words.core.ui.progress.ErrorMessageFormatter
import velbeno.words.homework.util.RedirectHandler
import velbeno.words.homework.util.VelbenoWebClient
import velbeno.words.homework.util.SslErrorPresenter
import velbeno.words.homework.util.WebviewErrorConverter

class LessonWebRedirectView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SslErrorPresenter, RedirectHandler {

    /**
     * Used only when an error is not a JustException, and must be set before such an error
     * arrives.
     */
    lateinit var errorMessageFormatter: ErrorMessageFormatter
    /**
     * Matched case-insensitively as a substring of each redirect URL, so it must be set before the
     * first page loads.
     */
    lateinit var roomHash: String
    /**
     * Invoked each time a redirect URL contains roomHash.
     */
    lateinit var redirectFinished: () -> Unit

    init {
        orientation = VERTICAL

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflates with attachToRoot true, so the synthetic web_view, progress_web and error_view
        // below resolve to this layout's children.
        inflater.inflate(R.layout.view_lesson_web_redirect, this, true)
        web_view.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar is hidden; any lower value, e.g. 40, just sets the bar to 40.
                if (newProgress == 100) {
                    progress_web.visibility = View.GONE
                } else {
                    progress_web.progress = newProgress
                }
            }
        }
    }

    override fun updateViews(errorCode: Int?) {
        // A null result means no error, so the page is shown; otherwise the error view takes its
        // place.
        val apiException = WebviewErrorConverter.webViewErrorCodeToException(errorCode)
        if (apiException == null) {
            web_view.visibility = View.VISIBLE
            error_view.visibility = View.GONE
        } else {
            web_view.visibility = View.GONE
            error_view.visibility = View.VISIBLE
            error_view.setErrorText(if (apiException is JustException) {
                context.resources.getString(R.string.error_occured)
            } else {
                errorMessageFormatter.errorToText(apiException)
            })
            // Blanks the page behind the error view.
            clearWebView()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        web_view.isFocusable = true
        web_view.isFocusableInTouchMode = true
        // These settings must be applied before load is called to take effect on that page.
        web_view.webViewClient = VelbenoWebClient(this, this)
        web_view.isNestedScrollingEnabled = true
        val webSettings = web_view.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.mediaPlaybackRequiresUserGesture = false
    }

    // The redirect is finished once the URL points back to the lesson room
    override fun handleRedirectUrl(url: String): Boolean {
        Log.d("back button","redirect url: $url")
        if (url.contains(roomHash, ignoreCase = true)) {
            redirectFinished.invoke()
            return true
        } else {
            return false
        }
    }

    private fun clearWebView() {
        web_view?.run {
            loadUrl("about:blank")
            loadDataWithBaseURL(null, "<html><body></body></html>", "text/html", "UTF-8", null)
            invalidate()
        }
    }

    fun onDestroyView() {
        web_view.destroy()
    }

    fun load(url: String) {
        web_view.loadUrl(url)
    }
}
