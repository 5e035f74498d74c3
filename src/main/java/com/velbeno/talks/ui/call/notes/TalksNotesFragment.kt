/*
 * Shows a room's notes page in a WebView. The room hash from the fragment arguments goes to the
 * presenter, and the presenter calls back openLink, which loads the built URL into webView.
 */
package com.velbeno.talks.ui.call.notes

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.homework.R

class TalksNotesFragment : MoxyBaseFragment<TalksNotesPresenter>(), TalksNotesView {

    @InjectPresenter
    override lateinit var presenter: TalksNotesPresenter

    @ProvidePresenter
    override fun providePresenter(): TalksNotesPresenter = super.providePresenter().apply {
        // A missing argument leaves setupPayload uncalled, so nothing is loaded.
        val roomHash = arguments?.getString(KEY_ROOM_HASH)
        roomHash?.let(::setupPayload)
    }

    /**
     * This is assigned in onViewCreated, so openLink throws UninitializedPropertyAccessException
     * if it is called before then.
     */
    lateinit var webView: WebView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        webView = view.findViewById(R.id.web_view)
        initWebView()
    }

    private fun initWebView() {
        // JavaScript, DOM storage and media autoplay without a user tap are enabled for whatever
        // page openLink loads.
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_work_notes

    override fun openLink(link: String) {
        webView.loadUrl(link)
    }

    companion object {
        const val KEY_ROOM_HASH = "TalksNotesFragment.ROOM_HASH"
    }
}
