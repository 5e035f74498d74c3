/*
 * Shows homework as a web page, with a Moxy presenter deciding what to load and this fragment
 * rendering its answers. onViewCreated builds the WebView in code, passes the presenter a link
 * from the arguments, then either restores saved web state or calls initContent. The presenter
 * then drives the screen through showContent, showError, updateViews and the progress callbacks.
 * Any error swaps the WebView for error_view and blanks the page. The keyboard resize manager is
 * attached in onStart or when shown, and released in onStop or when hidden.
 */
package velbeno.schoollesson.ui.main

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.kotlin.KotlinRuntimePermission
import com.github.florent37.runtimepermission.kotlin.askPermission

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_home_work.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.schoollesson.R
import velbeno.words.core.data.model.LazyMutable
import velbeno.words.core.data.model.homework.VimboxViewEntity
import velbeno.words.core.data.network.exceptions.JustException
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.ui.progress.ErrorMessageFormatter
import velbeno.words.core.ui.views.LollipopFixedWebView
import velbeno.words.core.util.ui.keyboard.KeyboardResizeManager
import velbeno.words.core.util.ui.keyboard.KeyboardUtils
import velbeno.words.homework.util.VelbenoWebChromeClient
import velbeno.words.homework.util.VelbenoWebChromeViewHolder
import velbeno.words.homework.util.VelbenoWebClient
import velbeno.words.homework.util.SslErrorPresenter
import velbeno.words.homework.util.WebviewErrorConverter

@DeleteWhenNativeVimboxHwIsReady
class VimboxWebbasedHomeworkFragment :
        MoxyBaseFragment<VimboxWebBasedHomeworkPresenter>(),
        VimboxWebBasedHomeworkView, NestedNavigation, SslErrorPresenter, VelbenoWebChromeViewHolder {

    companion object {
        private const val WEB_VIEW_STATE = "webviewstate"
        const val KEY_LINK = "LINK"
        const val KEY_ENITITY = "KEY_ENITITY"
        private const val UNKNOWN_ERROR = -1

        /**
         * Puts the entity under KEY_ENITITY; onViewCreated uses its lessonLink only when no
         * KEY_LINK string is present.
         */
        fun openLink(entity: VimboxViewEntity) = VimboxWebbasedHomeworkFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_ENITITY, entity)
            }
        }

        /**
         * A link stored under KEY_LINK takes priority in onViewCreated and also triggers
         * logLessonOpen.
         */
        fun openLink(link: String) = VimboxWebbasedHomeworkFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_LINK, link)
            }
        }
    }

    @Inject
    lateinit var errorMessageFormatter: ErrorMessageFormatter

    @InjectPresenter
    override lateinit var presenter: VimboxWebBasedHomeworkPresenter

    private lateinit var web_view: WebView

    @ProvidePresenter
    override fun providePresenter() = super.providePresenter()

    override fun getLayoutId(): Int = R.layout.fragment_home_work

    /**
     * The factory builds a manager around web_view; onStop and hiding close it and set it to null,
     * and attachKeyboardResizeManager builds a replacement.
     */
    private var keyboardResizeManager: KeyboardResizeManager? by LazyMutable<KeyboardResizeManager?>(factory = {
        KeyboardResizeManager(web_view)
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        // Made focusable in touch mode so the page can take focus when touched.
        web_view = LollipopFixedWebView(context).apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }
        // Index 0 puts it first among parent's children, so children from the layout draw on top
        // of it.
        parent.addView(web_view, 0, FrameLayout.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT
        ))

        // The link branch returns the non-null link, so the elvis falls back to the entity only
        // when no string is stored; with neither argument, homeWorkLink stays unset.
        arguments?.also { args ->
            args.getString(KEY_LINK, null)?.also { link ->
                presenter.logLessonOpen()
                presenter.homeWorkLink = link
            } ?: args.getParcelable<Parcelable?>(KEY_ENITITY)
                    .takeIf { it is VimboxViewEntity }.let { it as? VimboxViewEntity }
                    ?.let { entity ->
                        presenter.homeWorkLink = entity.lessonLink
                    }
        }

        error_view.setOnRetryClickListener {
            presenter.onRedownloadClicked()
        }

        // After recreation the WebView restores its own page and history, so the presenter is not
        // asked to load again.
        if (savedInstanceState != null && savedInstanceState.containsKey(WEB_VIEW_STATE)) {
            web_view.restoreState(savedInstanceState.get(WEB_VIEW_STATE) as Bundle)
        } else {
            presenter.initContent()
        }
    }

    /**
     * Called only from showContent, just before loadUrl, so the clients and the JavaScript, DOM
     * storage and autoplay settings are set before each requested load.
     */
    private fun initWebview() {
        web_view.webViewClient = VelbenoWebClient(presenter, this)
        web_view.webChromeClient = VelbenoWebChromeClient(this)
        web_view.isNestedScrollingEnabled = true
        web_view.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
        }
    }

    override fun onStart() {
        super.onStart()
        attachKeyboardResizeManager()
    }

    /**
     * Creates the resize manager again after onStop or hiding has released it.
     */
    private fun attachKeyboardResizeManager() {
        if (keyboardResizeManager == null) {
            keyboardResizeManager = KeyboardResizeManager(web_view)
        }
    }

    /**
     * The WebView state is nested as its own bundle under WEB_VIEW_STATE, which is the shape
     * onViewCreated casts back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val webViewState = Bundle()
        web_view.saveState(webViewState)
        outState.putBundle(WEB_VIEW_STATE, webViewState)
    }

    /**
     * The keyboard is hidden and the manager closed before super.onStop; setting it to null lets
     * onStart build a fresh one.
     */
    override fun onStop() {
        KeyboardUtils.hideKeyboard(web_view)
        keyboardResizeManager?.close()
        keyboardResizeManager = null
        super.onStop()
    }

    /**
     * Hide and show transactions do not stop the fragment, so this repeats the keyboard handling
     * of onStop and onStart.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            KeyboardUtils.hideKeyboard(web_view)
            keyboardResizeManager?.close()
            keyboardResizeManager = null
        } else {
            attachKeyboardResizeManager()
        }
    }

    override fun showContent(url: String) {
        initWebview()
        // always load over https
        web_view.loadUrl(url.replace("http://", "https://"))
    }

    override fun showError(throwable: Throwable) {
        // A Throwable that is not an Exception, such as an Error, is wrapped so the formatter
        // always receives an Exception.
        val error = (throwable as? Exception) ?: Exception(throwable)
        web_view.visibility = View.GONE
        error_view.visibility = View.VISIBLE

        error_view.errorText = errorMessageFormatter.errorToText(error)

        clearWebView()
    }

    override fun hideError() {
        updateViews(null)
    }

    override fun updateViews(errorCode: Int?) {
        if (web_view == null || error_view == null) return
        // A null result leaves the WebView showing; any exception hides it, sets the text (generic
        // for JustException) and blanks the page.
        val error = WebviewErrorConverter.webViewErrorCodeToException(errorCode)

        if (error == null) {
            web_view.visibility = View.VISIBLE
            error_view.visibility = View.GONE
        } else {
            web_view.visibility = View.GONE
            error_view.visibility = View.VISIBLE
            error_view.errorText = when (error) {
                is JustException -> getString(R.string.error_occured)
                else -> errorMessageFormatter.errorToText(error)
            }

            clearWebView()
        }
    }

    override fun updateProgress(progress: Int) {
        // Safe calls make reports do nothing when progress_web is absent; each report makes the
        // bar visible again after onLoadingComplete has hidden it.
        progress_web?.isVisible = true
        progress_web?.progress = progress
    }

    override fun onLoadingComplete() {
        progress_web?.isVisible = false
    }

    /**
     * Loads about:blank and then an empty HTML document, and redraws, so the failed page is no
     * longer shown.
     */
    private fun clearWebView() {
        web_view?.run {
            loadUrl("about:blank")
            loadDataWithBaseURL(
                    null, "<html><body></body></html>", "text/html", "UTF-8", null
                           )
            invalidate()
        }
    }

    override fun askPermissions(
            acceptedblock: (PermissionResult) -> Unit,
            vararg permissions: String
                               ): KotlinRuntimePermission {
        // The vararg is spread into the library call; acceptedblock runs when permission is
        // granted, and the returned request lets the caller add handlers for the other outcomes.
        return askPermission(*permissions, acceptedblock = acceptedblock)
    }

    /**
     * Only the positive button calls accept; cancel just dismisses the dialog.
     */
    override fun askAgain(accept: () -> Unit) {
        AlertDialog.Builder(requireContext())
                .setMessage(R.string.audio_permissions_request)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    accept()
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onViewCreated creates a new WebView each time, so each one is destroyed together with
        // its view.
        web_view.destroy()
    }

    override fun onBackPressed(): Boolean = presenter.onBackPressed()

    /**
     * Both calls do nothing unless the parent fragment implements VimboxLessonFragmentParent; the
     * callback sends the parent's back button to presenter.returnToLesson.
     */
    override fun showBackButton() {
        (parentFragment as? VimboxLessonFragmentParent)?.setBackCallback {
            presenter.returnToLesson()
        }
        (parentFragment as? VimboxLessonFragmentParent)?.toggleBackButton(true)
    }

    /**
     * Setting the callback to null stops the parent from calling into this presenter once the
     * button is hidden.
     */
    override fun hideBackButton() {
        (parentFragment as? VimboxLessonFragmentParent)?.setBackCallback(null)
        (parentFragment as? VimboxLessonFragmentParent)?.toggleBackButton(false)
    }
}
