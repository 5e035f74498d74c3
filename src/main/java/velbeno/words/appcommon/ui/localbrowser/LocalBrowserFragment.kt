/*
 * Shows a web page in a WebView inside the nested navigation flow, with an optional titled toolbar
 * and a progress bar. The url and title come from the fragment arguments. The url is loaded when
 * the view is created and again on retry from the error layout. Back first walks the WebView
 * history and only then leaves the screen through the router.
 */
package velbeno.words.appcommon.ui.localbrowser

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_local_browser.*

import velbeno.moxymvp.di.selfInject
import velbeno.moxymvp.ui.DiInjectable
import velbeno.moxymvp.ui.MvpBaseFragment
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.appcommon.R
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.util.ui.viewShow

class LocalBrowserFragment : MvpBaseFragment<LocalBroPresenter>(), LocalBroView, NestedNavigation, DiInjectable {

    companion object {
        const val LINK = "link"
        const val TITLE = "title"
    }

    // ссылка которую загрузит браузере. Когда юзер ткнет на назад браузер вернется сюда
    lateinit var firstUrl: String

    @Inject
    lateinit var router: MvpRouter

    override
    var presenter = LocalBroPresenter()

    override fun getLayoutId() = R.layout.fragment_local_browser

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing link argument becomes an empty string, and that is what gets loaded.
        firstUrl = arguments!!.getString(LINK) ?: ""
        val title = arguments!!.getString(TITLE, null)

        VelbeNoToolbar(
                ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
                    // Without a title, the whole toolbar is hidden, back button included.
                    if (title == null) {
                        hideBackButton()
                        toolbar.viewShow(false)
                    } else {
                        title(title)
                        toolbar.viewShow(true)
                    }
                }
        ).apply()

        webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // handleRedirectUrl always returns false, so the WebView loads every link itself.
                return handleRedirectUrl(url)
            }
        }
        webview.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress callbacks can arrive after the fragment is detached, and this guard
                // keeps them from touching its views then.
                if (isAdded) {
                    // For example, 40 shows the bar filled to 40, while 100 hides it.
                    if (newProgress < 100) {
                        progressWeb.visibility = View.VISIBLE
                        progressWeb.progress = newProgress
                    } else {
                        progressWeb.visibility = View.GONE
                    }
                }
            }
        }
        webview.settings.javaScriptEnabled = true
        webview.settings.javaScriptCanOpenWindowsAutomatically = true
        webview.settings.setSupportZoom(true)
        webview.settings.builtInZoomControls = true
        webview.settings.displayZoomControls = true
        webview.settings.domStorageEnabled = true
        webview.settings.databaseEnabled = true

        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // The starting url is loaded once per view creation and is also the retry target.
        webview.loadUrl(firstUrl)

        layoutError.setOnRetryClickListener(
                View.OnClickListener {
                    // Retry reloads the first url, not the page the user had navigated to.
                    layoutError.visibility = View.GONE
                    webview.visibility = View.VISIBLE
                    webview.loadUrl(firstUrl)
                }
        )
    }

    override fun diInject() = selfInject(this)

    override fun onBackPressed(): Boolean {
        // Returns true in both branches, so the press is always reported as handled.
        if (webview.canGoBack()) webview.goBack() else router.exit()

        return true
    }

    fun handleRedirectUrl(url: String): Boolean {
        return false
    }
}
