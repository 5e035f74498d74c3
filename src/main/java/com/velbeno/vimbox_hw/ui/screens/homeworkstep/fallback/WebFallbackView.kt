/*
 * Shows a homework room page in a WebView, with a no-network card and retry button in its place
 * when loading fails. The host must call inject before load or loadResults, because the URL
 * getters read the platform and base-URL provider it sets. load stores the room, the step and a
 * progress callback, then loadInternal exposes a JavaScript bridge named skyWebView and opens the
 * step URL. The page reports progress through that bridge, and switchStep either reloads or asks
 * the open page to change step. The errorOccurs and onResultsScreen flags decide what retry and
 * switchStep do.
 */
package com.velbeno.vimbox_hw.ui.screens.homeworkstep.fallback

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.cardview.widget.CardView

import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.utils.enableJavascript
import com.velbeno.vimbox_hw.utils.webUrl

import velbeno.uikit.ext.ViewExt
import velbeno.uikit.widget.UIButton
import velbeno.words.core.data.BaseUrlProvider
import velbeno.words.core.data.model.VimboxPlatform
import velbeno.words.core.ui.views.LollipopFixedWebView

class WebFallbackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set by load and loadResults; the retry button reads it to reload the results page.
     */
    internal lateinit var currentRoomHash: String
    private lateinit var currentStepUuid: String
    private lateinit var platform: VimboxPlatform
    private lateinit var permissionDispatcher: PermissionDispatcher
    private lateinit var onProgressUpdateCallback: (String, String) -> Unit
    private lateinit var baseUrlProvider: BaseUrlProvider
    /**
     * Written only by setInErrorState; when true, switchStep does a full reload instead of sending
     * a step event to a page that failed to load.
     */
    private var errorOccurs = false
    /**
     * Read only when a page finishes, so being offline shows the error card once the current load
     * completes.
     */
    internal var online = true
    /**
     * Set by loadResults and cleared by loadInternal; retry and switchStep use it to choose which
     * page to reload.
     */
    internal var onResultsScreen = false

    init {
        orientation = VERTICAL
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.vb__view_web_fallback, this, true)

        findViewById<LollipopFixedWebView>(R.id.web_view).apply {
            webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest) {
                    processPermissionRequest(request)
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Progress 100 hides the bar; lower values only move it.
                    if (newProgress == 100) {
                        findViewById<ProgressBar>(R.id.progress_web).visibility = GONE
                    } else {
                        findViewById<ProgressBar>(R.id.progress_web).progress = newProgress
                    }
                }
            }
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (!online) {
                        setInErrorState(true)
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Only a failure of the main document's URL shows the error card; failed
                    // subresources such as images or scripts have other URLs and are ignored.
                    if (request?.url.toString() == findViewById<LollipopFixedWebView>(
                            R.id.web_view
                        ).url
                    ) {
                        setInErrorState(true)
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    // Returns false for a null URL or a non-http one, so the WebView loads those
                    // itself.
                    return url?.let { view?.tryFixHttpUrl(it) } ?: false
                }
            }
            enableJavascript()
        }

        findViewById<UIButton>(R.id.retry_button).setOnClickListener {
            ViewExt.randomErrorEmoji(findViewById<ImageView>(R.id.image))
            // Blanks the current page before reloading whichever page was last requested.
            findViewById<LollipopFixedWebView>(R.id.web_view).loadUrl("about:blank")
            if (onResultsScreen) {
                loadResults(currentRoomHash)
            } else {
                loadInternal()
            }
        }
    }

    /**
     * Needs platform, baseUrlProvider and currentRoomHash already set; for example, ADULTS with
     * hash abc asks webUrl for path /mobile-step/abc.
     */
    private val currentRoomUrl: String
        get() {
            return when (platform) {
                VimboxPlatform.ADULTS -> {
                    baseUrlProvider.webUrl("vimbox", "/mobile-step/$currentRoomHash")
                }
                VimboxPlatform.SKYSMART -> {
                    baseUrlProvider.webUrl("vimbox", "/kids/english/room/mobile-view/$currentRoomHash")
                }
            }
        }

    /**
     * Appends the step, e.g. SKYSMART with step s1 gives the room URL followed by
     * /s1?homework=true.
     */
    private val currentRoomWithStep
        get() =
            when (platform) {
                VimboxPlatform.ADULTS -> {
                    "$currentRoomUrl/$currentStepUuid"
                }
                VimboxPlatform.SKYSMART -> {
                    "$currentRoomUrl/$currentStepUuid?homework=true"
                }
            }

    fun clear() {
        findViewById<LollipopFixedWebView>(R.id.web_view).loadUrl("about:blank")
    }

    // Reloads plain http links over https; returns true when the url was replaced
    internal fun WebView.tryFixHttpUrl(url: String): Boolean {
        if (url.startsWith("http://")) {
            loadUrl(url.replace("http://", "https://"))
            return true
        }
        return false
    }

    /**
     * The only setter for baseUrlProvider, so it must run before any page is loaded.
     */
    fun inject(
        dispatcher: PermissionDispatcher,
        platform: VimboxPlatform,
        baseUrlProvider: BaseUrlProvider
    ) {
        this.permissionDispatcher = dispatcher
        this.platform = platform
        this.baseUrlProvider = baseUrlProvider
    }

    fun setPermissionDispatcher(dispatcher: PermissionDispatcher) {
        this.permissionDispatcher = dispatcher
    }

    fun setPlatform(platform: VimboxPlatform){
        this.platform = platform
    }

    fun load(roomHash: String, uuid: String, onProgressUpdate: (String, String) -> Unit) {
        currentRoomHash = roomHash
        currentStepUuid = uuid
        onProgressUpdateCallback = onProgressUpdate
        loadInternal()
    }

    private fun loadInternal() {
        // Added before loadUrl because an injected object only becomes visible to the page after a
        // load; the callback reads currentStepUuid when the page calls it, not when it is
        // registered.
        findViewById<LollipopFixedWebView>(R.id.web_view)
            .addJavascriptInterface(ProgressListener { homeworkProgress ->
                onProgressUpdateCallback(currentStepUuid, homeworkProgress)
            }, "skyWebView")
        // Clearing the flags first means a later failure of this load sets the error state again.
        onResultsScreen = false
        setInErrorState(false)
        findViewById<LollipopFixedWebView>(R.id.web_view).loadUrl(currentRoomWithStep)
    }

    fun switchStep(uuid: String) {
        currentStepUuid = uuid
        // A results page or failed page has no step listener, so the step page is reloaded;
        // otherwise the open page switches step in place via a WebViewChangeStep event.
        if (onResultsScreen || errorOccurs) {
            loadInternal()
        } else {
            findViewById<LollipopFixedWebView>(R.id.web_view).evaluateJavascript(
                """
              (function() {
                const event = new CustomEvent(
                        'WebViewChangeStep',
                        { detail: {stepUUID: '$uuid'} }
                    );
                window.dispatchEvent(event)
              })();
            """.trimIndent()
            ) {}
        }
    }

    /**
     * Keeps the current step, so a later switchStep or reload returns to the step view; the URL is
     * the room URL plus /results.
     */
    fun loadResults(roomHash: String) {
        currentRoomHash = roomHash
        onResultsScreen = true
        setInErrorState(false)
        findViewById<LollipopFixedWebView>(R.id.web_view).loadUrl("$currentRoomUrl/results")
    }

    fun setConnectionStatus(online: Boolean) {
        this.online = online
    }

    private fun setInErrorState(occurs: Boolean) {
        errorOccurs = occurs
        // The card and the WebView are always shown one at a time.
        findViewById<CardView>(R.id.no_network_card).visibility = if (occurs) VISIBLE else GONE
        findViewById<LollipopFixedWebView>(R.id.web_view).visibility = if (occurs) GONE else VISIBLE
    }

    /**
     * Maps video capture to CAMERA and audio capture to RECORD_AUDIO; other resource types add no
     * permission.
     */
    private fun processPermissionRequest(request: PermissionRequest) {
        val permissions = ArrayList<String>().apply {
            request.resources.forEach { it ->
                if (it == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                    add(Manifest.permission.CAMERA)
                } else if (it == PermissionRequest.RESOURCE_AUDIO_CAPTURE) {
                    add(Manifest.permission.RECORD_AUDIO)
                }
            }
        }
        permissionDispatcher.askPermissions(
            { request.grant(request.resources) },
            *permissions.toTypedArray()
        ).onDeclined { permissionResult ->
            if (permissionResult.denied.isNotEmpty()) {
                permissionDispatcher.askAgain { permissionResult.askAgain() }
            } else {
                request.deny()
            }
        }
    }

    private class ProgressListener(private val onUpdate: (String) -> Unit) {
        @JavascriptInterface
        fun updateHomeworkProgress(homeworkProgress: String) {
            onUpdate(homeworkProgress)
        }
    }
}
