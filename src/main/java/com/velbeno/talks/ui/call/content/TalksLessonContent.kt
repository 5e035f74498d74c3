/*
 * Shows a lesson page in a WebView that is built in code, while a Moxy presenter decides which URL
 * to load. onViewCreated gives the presenter a link taken from the arguments, either a plain link
 * string or the lessonLink of a VimboxViewEntity. The view methods showContent, showError,
 * updateViews and the progress methods then load the page or swap it for the error view, and the
 * retry button goes back to the presenter. The keyboard resize helper is dropped whenever the
 * fragment stops or is hidden. Back-button, nav-panel and theme commands are relayed between the
 * parent fragments and the presenter.
 */
package com.velbeno.talks.ui.call.content

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.kotlin.KotlinRuntimePermission
import com.github.florent37.runtimepermission.kotlin.askPermission
import com.velbeno.talks.R
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.LoaderHolder

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.schoollesson.domain.vimbox.LessonCommand
import velbeno.schoollesson.domain.vimbox.OpenTalksTheme
import velbeno.schoollesson.ui.content_main.ILessonContent
import velbeno.schoollesson.ui.content_main.NavPanelContainer
import velbeno.schoollesson.ui.main.VimboxLessonFragmentParent
import velbeno.words.core.data.model.LazyMutable
import velbeno.words.core.data.model.homework.VimboxViewEntity
import velbeno.words.core.data.network.exceptions.JustException
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.ui.progress.ErrorMessageFormatter
import velbeno.words.core.ui.views.ErrorLoadingView
import velbeno.words.core.ui.views.LollipopFixedWebView
import velbeno.words.core.util.ui.keyboard.KeyboardResizeManager
import velbeno.words.core.util.ui.keyboard.KeyboardUtils
import velbeno.words.homework.util.VelbenoWebChromeClient
import velbeno.words.homework.util.VelbenoWebChromeViewHolder
import velbeno.words.homework.util.VelbenoWebClient
import velbeno.words.homework.util.SslErrorPresenter
import velbeno.words.homework.util.WebviewErrorConverter

class TalksLessonContent : MoxyBaseFragment<TalksLessonContentPresenter>(), TalksLessonContentView, NestedNavigation, SslErrorPresenter, VelbenoWebChromeViewHolder, ILessonContent {

    companion object {
        /**
         * Argument key for a parcelable VimboxViewEntity, read only when the arguments hold no
         * KEY_LINK string.
         */
        const val KEY_ENITITY = "KEY_ENITITY"
        const val KEY_LINK = "LINK"

        private const val UNKNOWN_ERROR = -1
        /**
         * Bundle key under which onSaveInstanceState nests the WebView's own saved state.
         */
        private const val WEB_VIEW_STATE = "webviewstate"

        /**
         * The arguments carry only the link, so onViewCreated takes the link branch and logs the
         * lesson open.
         */
        fun openLink(link: String): TalksLessonContent {
            val fragment = TalksLessonContent()
            val bundle = Bundle()
            bundle.putString(KEY_LINK, link)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var errorMessageFormatter: ErrorMessageFormatter

    @InjectPresenter
    override lateinit var presenter: TalksLessonContentPresenter
    /**
     * Assigned only in onViewCreated, so any use before the view exists throws for an
     * uninitialised lateinit.
     */
    private lateinit var web_view : WebView

    /**
     * Starts as null with a factory bound to web_view; onStop and onHiddenChanged close it and set
     * it back to null.
     */
    private var keyboardResizeManager: KeyboardResizeManager? by LazyMutable<KeyboardResizeManager?>(
            null,
            { KeyboardResizeManager(web_view) }
    )

    /**
     * The annotation makes Moxy's binder obtain the presenter through this method, which defers to
     * the base fragment.
     */
    @ProvidePresenter
    override fun providePresenter(): TalksLessonContentPresenter {
        return super.providePresenter()
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_talks_lesson


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        web_view = LollipopFixedWebView(requireContext())
        web_view.isFocusable = true
        web_view.isFocusableInTouchMode = true

        val layout = requireView().findViewById<ConstraintLayout>(R.id.parent)
        // Index 0 puts the WebView first among the children, so children from the layout file are
        // drawn over it.
        layout.addView(web_view, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        // A link argument wins over an entity; with neither, or with no arguments at all,
        // homeWorkLink is left untouched.
        arguments?.let {
            val link = it.getString(KEY_LINK, null)
            if (link != null) {
                // Only the link path logs the open, and it does so before homeWorkLink is
                // assigned.
                presenter.logLessonOpen()
                presenter.homeWorkLink = link
            } else {
                // A missing or differently typed parcelable becomes null through the safe cast and
                // is ignored.
                val entity = it.getParcelable<Parcelable>(KEY_ENITITY) as? VimboxViewEntity
                entity?.let {
                    presenter.homeWorkLink = entity.lessonLink
                }
            }
        }

        requireView().findViewById<ErrorLoadingView>(R.id.error_view).setOnRetryClickListener {
            presenter.onRedownloadClicked()
        }
    }

    private fun initWebview() {
        // Called again before every load, so the clients and settings are reapplied each time.
        web_view.webViewClient = VelbenoWebClient(presenter, this)
        web_view.webChromeClient = VelbenoWebChromeClient(this)
        web_view.isNestedScrollingEnabled = true

        web_view.settings.apply {
            // Scripts, script-opened windows and DOM storage are enabled, and media may play
            // without a user tap.
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val bundle = Bundle()
        web_view.saveState(bundle)
        outState.putBundle(WEB_VIEW_STATE, bundle)
    }

    /**
     * Keyboard teardown runs before super.onStop. onHiddenChanged repeats the same steps, so the
     * helper is closed by whichever event comes first, and the null-safe call makes a second pass
     * do nothing.
     */
    override fun onStop() {
        KeyboardUtils.hideKeyboard(web_view)
        keyboardResizeManager?.close()
        keyboardResizeManager = null
        super.onStop()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            KeyboardUtils.hideKeyboard(web_view)
            keyboardResizeManager?.close()
            keyboardResizeManager = null
        }
    }

    override fun showContent(url: String) {
        initWebview()
        web_view.loadUrl(url.replace("http://", "https://"))
        (parentFragment as? LoaderHolder)?.hideLoader()
    }

    override fun showError(throwable: Throwable) {
        // Throwables that are not Exceptions, such as Errors, are wrapped so the formatter always
        // receives an Exception.
        val httpExc = throwable as? Exception ?: Exception(throwable)
        web_view.visibility = View.GONE
        requireView().findViewById<ErrorLoadingView>(R.id.error_view).visibility = View.VISIBLE
        requireView().findViewById<ErrorLoadingView>(R.id.error_view).setErrorText(errorMessageFormatter.errorToText(httpExc))
        // The failed page is replaced with an empty document so it is not kept in the hidden
        // WebView.
        clearWebView()
    }

    /**
     * Reuses updateViews with a null code; what becomes visible depends on how
     * WebviewErrorConverter maps null.
     */
    override fun hideError() {
        updateViews(null)
    }

    private fun clearWebView() {
        if (web_view != null) {
            web_view.run {
                loadUrl("about:blank")
                loadDataWithBaseURL(null, "<html><body></body></html>", "text/html", "UTF-8", null)
                invalidate()
            }
        }
    }

    /**
     * A null result from the converter means no error, so the WebView is shown and the error view
     * hidden. Any exception hides the WebView, shows the error view and blanks the page. A
     * JustException gets the generic error_occured text instead of the formatter's message.
     */
    override fun updateViews(errorCode: Int?) {
        web_view?.let {
            // Returns without changes if the layout has no error_view.
            val errorView = requireView().findViewById<ErrorLoadingView>(R.id.error_view) ?: return
            val exception = WebviewErrorConverter.webViewErrorCodeToException(errorCode)
            if (exception == null) {
                web_view.visibility = View.VISIBLE
                errorView.visibility = View.GONE
            } else {
                web_view.visibility = View.GONE
                errorView.visibility = View.VISIBLE
                errorView.setErrorText(if (exception is JustException) getString(R.string.error_occured) else errorMessageFormatter.errorToText(exception))
                clearWebView()
            }
        }
    }

    /**
     * Each progress value shows the bar again; in this class only onLoadingComplete hides it.
     */
    override fun updateProgress(progress: Int) {
        requireView().findViewById<ProgressBar>(R.id.progress_web)?.isVisible = true
        requireView().findViewById<ProgressBar>(R.id.progress_web)?.progress = progress
    }

    override fun onLoadingComplete() {
        requireView().findViewById<ProgressBar>(R.id.progress_web)?.isVisible = false
    }

    override fun onShowAttachments() {
    }

    override fun onHideAttachments() {
    }

    /**
     * Wraps the runtime-permission library's askPermission and forwards its result to
     * acceptedblock.
     */
    override fun askPermissions(acceptedblock: (PermissionResult) -> Unit, vararg permissions: String): KotlinRuntimePermission =
            askPermission(*permissions) { acceptedblock.invoke(it) }

    /**
     * OK runs accept, while Cancel only dismisses the dialog and calls nothing back.
     */
    override fun askAgain(accept: () -> Unit) {
        AlertDialog.Builder(requireContext())
                .setMessage(R.string.audio_permissions_request)
                .setPositiveButton(android.R.string.ok) { _, _ -> accept() }
                .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed after super.onDestroyView, and the next onViewCreated builds a
        // new one.
        web_view.destroy()
    }

    /**
     * While the button is shown, the parent's back action is routed to presenter.returnToLesson;
     * hideBackButton clears that callback before hiding the button.
     */
    override fun showBackButton() {
        (parentFragment as? VimboxLessonFragmentParent)?.setBackCallback {
            presenter.returnToLesson()
        }

        (parentFragment as? VimboxLessonFragmentParent)?.toggleBackButton(true)
    }

    override fun hideBackButton() {
        (parentFragment as? VimboxLessonFragmentParent)?.setBackCallback(null)
        (parentFragment as? VimboxLessonFragmentParent)?.toggleBackButton(false)
    }

    /**
     * Nav panel steps coming from the parent are passed straight to the presenter.
     */
    override fun nextStep() {
        presenter.next()
    }

    override fun prevStep() {
        presenter.prev()
    }

    /**
     * The nav panel lives two levels up, on the grandparent fragment; if that is not a
     * NavPanelContainer, the update is dropped.
     */
    override fun updateNavPanel(prevActive: Boolean, nextActive: Boolean) {
        (parentFragment?.parentFragment as? NavPanelContainer)?.updateNavPanel(prevActive, nextActive)
    }

    /**
     * Only OpenTalksTheme commands act here, passing their page to the presenter; every other
     * LessonCommand is ignored.
     */
    override fun onLessonStateUpdated(data: LessonCommand) {
        when (data) {
            is OpenTalksTheme -> presenter.updateTalksTheme(data.page)
            else -> {}
        }
    }
}
