/*
 * Hosts a WebView that shows a room's notes page. Moxy builds the presenter through
 * providePresenter, which hands over the room hash from the fragment arguments. The presenter
 * answers with openLink, which calls loadUrl on webView. That command must not reach the fragment
 * before onViewCreated has set webView.
 */
package velbeno.words.homework.ui.nativehw.notes

import android.os.Bundle
import android.view.View
import android.webkit.WebView

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.homework.R

class HomeWorkNotesFragment : MoxyBaseFragment<HomeWorkNotesPresenter>(), HomeWorkNotesView {

    @InjectPresenter
    override lateinit var presenter: HomeWorkNotesPresenter

    lateinit var webView: WebView

    @ProvidePresenter
    override fun providePresenter(): HomeWorkNotesPresenter =
        super.providePresenter().apply {

            // With no argument, setupPayload is never called and the presenter opens nothing.
            val payload = arguments?.getString(KEY_ROOM_HASH)
            payload?.let {
                setupPayload(payload)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        webView = view.findViewById<WebView>(R.id.web_view)
            .apply { initWebView() }
    }

    private fun WebView.initWebView() {
        settings.apply {
            setJavaScriptEnabled(true)
            setJavaScriptCanOpenWindowsAutomatically(true)
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_work_notes

    override fun openLink(link: String) {
        webView.loadUrl(link)
    }

    companion object {

        const val KEY_ROOM_HASH = "HomeWorkNotesFragment.ROOM_HASH"
    }
}
