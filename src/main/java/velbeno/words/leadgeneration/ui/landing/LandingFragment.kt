/*
 * Shows one landing, driven by the presenter through onPageReady or onError. On success it reveals
 * the container, sets a toolbar with a cross back icon, and loads the landing's page into a web
 * view. The web view client wires the page's action button to the presenter's continue handler. On
 * failure it shows a stub whose retry asks the presenter to load again.
 */
package velbeno.words.leadgeneration.ui.landing

import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.android.synthetic.main.fragment_landing.view.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.util.ui.viewShow
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.data.model.network.LandingModel

class LandingFragment : MoxyBaseFragment<LandingPresenter>(), LandingView {

    companion object {
        /**
         * Argument key under which LandingScreen stores the code and LandingModule reads it back.
         */
        const val LANDING_CODE = "landing_code"
    }

    override fun getLayoutId(): Int = R.layout.fragment_landing

    @InjectPresenter
    override lateinit var presenter: LandingPresenter

    @ProvidePresenter
    override fun providePresenter(): LandingPresenter = super.providePresenter()

    override fun onError() {
        requireView().root_view.stub.viewShow(true)
        // Retry reruns the same request with the same code, so a success comes back through
        // onPageReady.
        requireView().root_view.stub.setOnRetryClick {
            presenter.requestLanding()
        }
    }

    override fun onPageReady(landing: LandingModel) {
        requireView().container.viewShow(true)
        val config = ToolbarConfig(ToolbarHolder.FragmentHolder(this))
        config.backButtonResourceId = R.drawable.ic_svg_cross
        VelbeNoToolbar(config).apply()

        requireView().landing_content_view.webViewClient = object : WebViewClient() {
            // Runs for each resource the page loads, so the button is set active, relabeled and
            // rewired each time with the same values. If no view with id action_button is found,
            // the ?. skips the setup.
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                requireView().findViewById<UIButton>(R.id.action_button)?.apply {
                    stateActive()
                    text = landing.button.text
                    setOnClickListener {
                        presenter.onContinueClick()
                    }
                }
            }
        }

        // Loading starts only after the client is attached, so the first resource already reaches
        // the handler above.
        requireView().landing_content_view.loadUrl(landing.contentUrl)

    }
}
