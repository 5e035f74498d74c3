package velbeno.words.homework.util

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The WebView client of the lesson and homework pages: links go to [redirectHandler] first, and a
 * failed main page or a bad certificate is shown through [sslErrorPresenter].
 */
class VelbenoWebClient(
    private val redirectHandler: RedirectHandler,
    private val sslErrorPresenter: SslErrorPresenter
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        redirectHandler.handleRedirectUrl(request.url.toString())

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        redirectHandler.handleRedirectUrl(url)

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) sslErrorPresenter.updateViews(error.errorCode)
    }

    /**
     * Certificate errors are never ignored: the page is cancelled and shown as failed.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        handler.cancel()
        sslErrorPresenter.updateViews(ERROR_FAILED_SSL_HANDSHAKE)
    }
}
