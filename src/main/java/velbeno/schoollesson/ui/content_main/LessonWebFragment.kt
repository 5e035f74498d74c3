/*
 * Shows the lesson room's web page in a WebView that is built in code and inserted beneath the
 * layout's error view and progress bar. Page progress drives the progress bar and, at 100, hides
 * the parent's loader. VelbenoWebClient reports load results to updateViews, which swaps between
 * the page and the error view; that view's retry button loads the link again. All ILessonContent
 * calls do nothing.
 */
package velbeno.schoollesson.ui.content_main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.core.view.isVisible

import com.velbeno.vimbox_hw.ui.screens.homeworkstep.LoaderHolder

import javax.inject.Inject

import moxy.MvpView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.BaseNoMVPPresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.schoollesson.R
import velbeno.schoollesson.domain.vimbox.LessonCommand
import velbeno.words.core.data.network.exceptions.JustException
import velbeno.words.core.ui.progress.ErrorMessageFormatter
import velbeno.words.core.ui.views.ErrorLoadingView
import velbeno.words.core.ui.views.LollipopFixedWebView
import velbeno.words.homework.util.RedirectHandler
import velbeno.words.homework.util.SslErrorPresenter
import velbeno.words.homework.util.VelbenoWebClient
import velbeno.words.homework.util.WebviewErrorConverter

/**
 * The web version of the live lesson: the lesson room's page, which follows the teacher by
 * itself, so the step and attachment commands need nothing here.
 */
class LessonWebFragment : MoxyBaseFragment<BaseNoMVPPresenter>(), MvpView, ILessonContent,
    SslErrorPresenter, RedirectHandler {

    companion object {
        /**
         * Holds the link argument, which load reads again on every retry.
         */
        private const val KEY_LINK = "LINK"

        fun newInstance(link: String) = LessonWebFragment().apply {
            arguments = Bundle().apply { putString(KEY_LINK, link) }
        }
    }

    @Inject
    lateinit var errorMessageFormatter: ErrorMessageFormatter

    @InjectPresenter
    override lateinit var presenter: BaseNoMVPPresenter

    /**
     * Created in each onViewCreated and destroyed in onDestroyView, so a recreated view loads the
     * page anew.
     */
    private lateinit var webView: WebView

    @ProvidePresenter
    override fun providePresenter(): BaseNoMVPPresenter = super.providePresenter()

    override fun getLayoutId(): Int = R.layout.fragment_talks_lesson

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = LollipopFixedWebView(requireContext())
        // Under the error view and the progress bar of the layout.
        view.findViewById<ViewGroup>(R.id.parent).addView(
            webView, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // The fragment serves as both the SslErrorPresenter and the RedirectHandler passed to the
        // client.
        webView.webViewClient = VelbenoWebClient(this, this)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress can arrive after the view is gone; it is then ignored.
                val progressBar = this@LessonWebFragment.view?.findViewById<ProgressBar>(R.id.progress_web) ?: return
                progressBar.isVisible = newProgress < 100
                progressBar.progress = newProgress
                // The parent is ContentMainFragment when shown through showWebLesson; its
                // hideLoader also brings back the nav panel.
                if (newProgress == 100) (parentFragment as? LoaderHolder)?.hideLoader()
            }
        }
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Lets the page start media playback without a tap.
            mediaPlaybackRequiresUserGesture = false
        }
        view.findViewById<ErrorLoadingView>(R.id.error_view).setOnRetryClickListener { load() }
        load()
    }

    private fun load() {
        webView.loadUrl(requireArguments().getString(KEY_LINK)!!.replace("http://", "https://"))
    }

    override fun onDestroyView() {
        // Destroyed with the view, since the next view creation builds a new one.
        webView.destroy()
        super.onDestroyView()
    }

    /**
     * A null code is a loaded page. A failed page is blanked behind the error view, with the formatter's text for the error.
     */
    override fun updateViews(errorCode: Int?) {
        // updateViews does nothing once the view is gone.
        val errorView = view?.findViewById<ErrorLoadingView>(R.id.error_view) ?: return
        // A null code gives no exception, so the page shows and the error view hides.
        val exception = errorCode?.let { WebviewErrorConverter.webViewErrorCodeToException(it) }
        webView.isVisible = exception == null
        errorView.isVisible = exception != null
        if (exception != null) {
            // A JustException gets the generic error text; any other exception is turned into text
            // by the formatter.
            errorView.setErrorText(
                if (exception is JustException) getString(R.string.error_occured) else errorMessageFormatter.errorToText(exception)
            )
            webView.loadUrl("about:blank")
        }
    }

    override fun handleRedirectUrl(url: String): Boolean = false

    override fun onShowAttachments() {}

    override fun onHideAttachments() {}

    override fun nextStep() {}

    override fun prevStep() {}

    override fun onLessonStateUpdated(data: LessonCommand) {}
}
