/*
 * Base of the app's Moxy fragments. Progress and errors are not handled here but passed, by key,
 * to whatever holder the fragment's context chain yields. Errors no indicator shows go on to the
 * activity as an ErrorCatcher. Nothing is shown while the fragment has no context.
 */
package velbeno.moxymvp.ui

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import moxy.MvpAppCompatFragment
import moxy.MvpPresenter
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.ui.ShowMessageProvider
import velbeno.words.core.ui.progress.ErrorCatcher
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.core.ui.progress.ProgressIndicator
import velbeno.words.core.ui.progress.ProgressIndicatorHolder
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.core.ui.statusbar.StatusBarColor
import velbeno.words.core.ui.statusbar.colorStatusBar
import velbeno.words.core.ui.statusbar.colorStatusBarIcons

/**
 * A Moxy fragment that inflates [getLayoutId], colours the status bar while it is resumed and
 * shows its presenter's progress, errors and messages. A [DiInjectable] one injects itself when
 * it is attached.
 */
abstract class MvpBaseFragment<P : MvpPresenter<*>> : MvpAppCompatFragment(),
    MoxyProgressIndicator, ProgressIndicatorHolder, ShowMessageProvider {

    abstract var presenter: P

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * The colour is read on each resume, so a change takes effect at the next resume.
     */
    open var statusBarColor: StatusBarColor = StatusBarColor.Themed()

    /**
     * Injecting before super.onAttach sets the injected fields before onCreate, where Moxy creates
     * the presenters.
     */
    override fun onAttach(context: Context) {
        (this as? DiInjectable)?.diInject()
        super.onAttach(context)
    }

    /**
     * attachToRoot is false because the fragment manager adds the view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onResume() {
        super.onResume()
        // A hidden fragment that is resumed leaves the status bar to the visible one.
        if (!isHidden) {
            colorStatusBar(statusBarColor)
            colorStatusBarIcons(statusBarColor.statusBarIconsColor)
        }
    }

    /** The activity the fragment is attached to, or null. */
    val lifecycleActivity: FragmentActivity? get() = activity

    /** @return true when back was handled; by default the presenter handles it. */
    open fun onBackPressed(): Boolean =
        (presenter as? NestedNavigation)?.onBackPressed() ?: (presenter as? MoxyBasePresenter<*>)?.onBackPressed() ?: false

    /**
     * The key is looked up on the first context in the wrapper chain that is a
     * ProgressIndicatorHolder. The result is null before attach, or when no holder has the key.
     */
    override fun getProgressIndicatorByKey(key: String): ProgressIndicator? = context.hostProgressIndicator(key)

    override fun showProgress(key: String) {
        getProgressIndicatorByKey(key)?.showProgress()
    }

    override fun hideProgress(key: String) {
        getProgressIndicatorByKey(key)?.hideProgress()
    }

    /**
     * An error already marked as handled is skipped. Otherwise shouldBreak becomes true once the
     * indicator or the activity shows it.
     */
    override fun showError(tag: String, error: Exception, holder: ShouldBreakHolder) {
        deliverError(context, tag, error, holder)
    }

    /** Shows the error's text through the activity. */
    open fun showError(exception: Exception) {
        context?.findInContext<ErrorCatcher>()?.showError(exception)
    }

    /**
     * Without a context the message is dropped.
     */
    override fun showMessage(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun showMessage(@StringRes messageId: Int) {
        context?.let { Toast.makeText(it, messageId, Toast.LENGTH_SHORT).show() }
    }

    override fun showMessage(message: SpannableStringBuilder) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}
