/*
 * Shows a homework page in a WebView with a progress bar and an error view, driven by a Moxy
 * presenter that decides which URL to load. The fragment acts as its own redirect handler,
 * certificate-error presenter and chrome-client holder, so the web clients report load failures,
 * progress and permission requests back to it. The link comes from the arguments set by one of the
 * two openLink factories, and reaches the presenter when Moxy first creates it.
 */
package velbeno.words.homework.ui.webhw

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.kotlin.KotlinRuntimePermission
import com.github.florent37.runtimepermission.kotlin.askPermission
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_web_only_homework.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.core.data.model.homework.VimboxViewEntity
import velbeno.words.core.ui.progress.ErrorMessageFormatter
import velbeno.words.homework.R
import velbeno.words.homework.util.RedirectHandler
import velbeno.words.homework.util.SslErrorPresenter
import velbeno.words.homework.util.VelbenoWebChromeClient
import velbeno.words.homework.util.VelbenoWebChromeViewHolder
import velbeno.words.homework.util.VelbenoWebClient
import velbeno.words.homework.util.WebviewErrorConverter

/** A homework that has no native form: the homework site, in a web view inside the app. */
class WebOnlyHomeworkFragment : MoxyBaseFragment<WebOnlyHomeWorkPresenter>(), HomeWorkView, SslErrorPresenter,
    RedirectHandler, VelbenoWebChromeViewHolder {

    @Inject
    lateinit var errorMessageFormatter: ErrorMessageFormatter

    @InjectPresenter
    override lateinit var presenter: WebOnlyHomeWorkPresenter

    /** The link of the homework: given, or the entity's; the first opening is tracked. */
    @ProvidePresenter
    override fun providePresenter(): WebOnlyHomeWorkPresenter = super.providePresenter().apply {
        val args = requireArguments()
        // A plain link wins over the entity's lessonLink; if neither was put in the arguments, the
        // link is null.
        homeWorkLink = args.getString(KEY_LINK) ?: args.getParcelable<VimboxViewEntity>(KEY_ENTITY)?.lessonLink
        // Runs inside providePresenter, which Moxy calls only when it creates the presenter, so a
        // rotation that keeps the presenter does not log the opening again.
        logLessonOpen()
    }

    override fun getLayoutId(): Int = R.layout.fragment_web_only_homework

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is passed twice, once as the RedirectHandler and once as the
        // SslErrorPresenter.
        web_view.webViewClient = VelbenoWebClient(this, this)
        web_view.webChromeClient = VelbenoWebChromeClient(this)
        // These settings let the page run scripts, open windows from script, use DOM storage and
        // play media without a user tap.
        web_view.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
        }
        error_view.setErrorHandler(errorMessageFormatter)
        error_view.showRetryButton { presenter.onRedownloadClicked() }
        // Content is requested only on a fresh creation, not when the view is rebuilt from saved
        // state.
        if (savedInstanceState == null) presenter.initContent()
    }

    override fun showContent(url: String) {
        web_view.isVisible = true
        web_view.loadUrl(url)
    }

    override fun showError(throwable: Throwable) {
        web_view.isVisible = false
        error_view.isVisible = true
        // The error view takes an Exception, so any other Throwable is wrapped rather than cast.
        error_view.handleError(throwable as? Exception ?: Exception(throwable))
    }

    override fun hideError() {
        // Only the error view is hidden here; the web view becomes visible again through
        // showContent.
        error_view.isVisible = false
    }

    /** A failed page or certificate: the error takes the page's place. */
    override fun updateViews(errorCode: Int?) {
        // The code may be null; WebviewErrorConverter turns it into the exception that showError
        // displays.
        showError(WebviewErrorConverter.webViewErrorCodeToException(errorCode))
    }

    /** Every page of the homework site opens here. */
    override fun handleRedirectUrl(url: String): Boolean = false

    override fun updateProgress(progress: Int) {
        // The safe calls are needed because a synthetic view reads as null when the fragment's
        // view is not created yet or is already destroyed.
        progress_web?.isVisible = true
        progress_web?.progress = progress
    }

    override fun onLoadingComplete() {
        progress_web?.isVisible = false
    }

    /**
     * Spreads the permissions into the runtime-permission library's askPermission; acceptedblock
     * receives the library's result.
     */
    override fun askPermissions(acceptedblock: (PermissionResult) -> Unit, vararg permissions: String): KotlinRuntimePermission =
        askPermission(*permissions, acceptedblock = acceptedblock)

    override fun askAgain(accept: () -> Unit) {
        // OK runs accept; Cancel only closes the dialog and nothing else happens.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.audio_permissions_request)
            .setPositiveButton(android.R.string.ok) { _, _ -> accept() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Each fragment gets exactly one of these keys, depending on which openLink built it;
     * providePresenter reads KEY_LINK first.
     */
    companion object {
        private const val KEY_LINK = "WebOnlyHomeworkFragment.LINK"
        private const val KEY_ENTITY = "WebOnlyHomeworkFragment.ENTITY"

        fun openLink(entity: VimboxViewEntity) = WebOnlyHomeworkFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_ENTITY, entity) }
        }

        fun openLink(link: String) = WebOnlyHomeworkFragment().apply {
            arguments = Bundle().apply { putString(KEY_LINK, link) }
        }
    }
}
