/*
 * Shows a payment web page in a WebView and watches which URLs it loads to tell the presenter
 * about the outcome. A loaded resource that exactly matches a success image calls
 * onSuccessPayment, while navigation to the billing success address calls checkUserStatus. The
 * toolbar cross and system back go to the injected close and back handlers, so which presenter
 * method runs depends on which handler is bound. The product id, URL, toolbar visibility and
 * dialog mode come from the fragment arguments. A progress bar follows page loading, and the error
 * view's retry reloads the same URL.
 */
package velbeno.words.schoolpayment.ui.confirm

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.ui.statusbar.StatusBarColor
import velbeno.words.core.ui.views.ErrorLoadingView
import velbeno.words.core.ui.views.LollipopFixedWebView
import velbeno.words.core.util.ui.viewShow
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.di.module.pay.ConfirmBackHandler
import velbeno.words.schoolpayment.ui.flow.controller.back.FlowBackHandler
import velbeno.words.schoolpayment.util.KeyboardOpenedUtil
import velbeno.words.schoolpayment.util.getOrDefault

class ConfirmFragment : MoxyBaseFragment<ConfirmPresenter>(),
    ConfirmView {

    override var statusBarColor: StatusBarColor = StatusBarColor.Skip()

    @Inject
    @ConfirmBackHandler
    lateinit var backHandler: FlowBackHandler

    @Inject
    lateinit var closeHandler: ConfirmCloseHandler

    @InjectPresenter
    override lateinit var presenter: ConfirmPresenter

    @ProvidePresenter
    override fun providePresenter(): ConfirmPresenter {
        return super.providePresenter()
    }

    /**
     * Set in onViewCreated and read again by the retry listener, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var url: String

    /**
     * Created only in dialog mode; otherwise it stays null and onDestroy skips stop().
     */
    private var keyboardUtil: KeyboardOpenedUtil? = null

    override fun getLayoutId() = R.layout.activity_pay

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing product argument gives the presenter -1L.
        presenter.productId = arguments.getOrDefault(ARG_PRODUCT, -1L)
        url = arguments.getOrDefault(ARG_URL, "")

        val config = ToolbarConfig(ToolbarHolder.FragmentHolder(this))
        with(config) {
            toolbarBackgroundColorId = R.color.velbeno_alabaster
            backButtonResourceId = R.drawable.ic_svg_cross
            navigationColorRes(R.color.velbeno_text_gray_light_alternatrive)
            // The cross does not close the screen itself; the bound handler decides, calling
            // onClosePayment or checkUserStatus.
            onClickNavigationListener = { closeHandler.onCloseClicked() }
        }
        VelbeNoToolbar(config).apply()

        // The toolbar stays hidden unless the caller passes ARG_SHOW_TOOLBAR as true.
        requireView().findViewById<Toolbar>(R.id.toolbar).viewShow(arguments.getOrDefault(ARG_SHOW_TOOLBAR, false))

        requireView().findViewById<LollipopFixedWebView>(R.id.webview).apply {
            webViewClient = object : WebViewClient() {

                override fun onLoadResource(view: WebView?, url: String?) {
                    Log.d("MIINE", url ?: "")
                    // This checks for an exact match in the list, not a substring, so a null URL
                    // or an address with a query string never matches; each matching load calls
                    // onSuccessPayment again.
                    if (url in SUCCESS_PAYMENT) {
                        presenter.onSuccessPayment()
                    }
                    super.onLoadResource(view, url)
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return when {
                        // Returning true stops the WebView from opening the success page and lets
                        // the presenter decide what comes next; any other URL returns false and
                        // loads normally.
                        url.contains("https://app.example/billing/success") -> {
                            presenter.checkUserStatus()
                            true
                        }
                        else -> false
                    }
                }
            }
        }

        requireView().findViewById<LollipopFixedWebView>(R.id.webview).apply {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Progress callbacks can arrive after the fragment is detached, when
                    // requireView would throw.
                    if (isAdded) {
                        // For example, 40 shows the bar at 40%, and 100 hides it.
                        if (newProgress < 100) {
                            requireView().findViewById<ProgressBar>(R.id.progress_web).visibility = View.VISIBLE
                            requireView().findViewById<ProgressBar>(R.id.progress_web).progress = newProgress
                        } else {
                            requireView().findViewById<ProgressBar>(R.id.progress_web).visibility = View.GONE
                        }
                    }
                }
            }
        }

        requireView().findViewById<LollipopFixedWebView>(R.id.webview).apply {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = true
        }

        requireView().findViewById<LollipopFixedWebView>(R.id.webview).loadUrl(url)
        // Retry hides the error view, shows the WebView again and reloads the same url.
        requireView().findViewById<ErrorLoadingView>(R.id.layout_error).setOnRetryClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requireView().findViewById<ErrorLoadingView>(R.id.layout_error).visibility = View.GONE
                requireView().findViewById<LollipopFixedWebView>(R.id.webview).visibility = View.VISIBLE
                requireView().findViewById<LollipopFixedWebView>(R.id.webview).loadUrl(url)
            }
        })

        // Comparing with == true treats a null arguments bundle or a missing key as false.
        if (arguments?.getBoolean(ARG_DIALOG) == true) {
            keyboardUtil = KeyboardOpenedUtil(requireActivity(), view)
        }
    }

    override fun onDestroy() {
        keyboardUtil?.stop()
        super.onDestroy()
    }

    companion object {
        /**
         * These keys must match the ones the caller uses to build the arguments bundle.
         */
        const val ARG_PRODUCT = "product_id"
        const val ARG_URL = "url"
        const val ARG_SHOW_TOOLBAR = "shot_toolbar"
        const val ARG_SELECTED_PRICE = "selected_price"
        const val ARG_DIALOG = "as_dialog"

        /**
         * These full strings are compared with each resource URL in onLoadResource.
         */
        private val SUCCESS_PAYMENT = listOf(
            "school.example/img/success.png",
            "school-link.example/img/success.png"
        )
    }

    /**
     * Both back handlers shown return true, so the fragment always consumes the back press.
     */
    override fun onBackPressed(): Boolean {
        return backHandler.backHandled()
    }
}
