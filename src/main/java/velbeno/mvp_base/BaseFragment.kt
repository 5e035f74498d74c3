package velbeno.mvp_base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Provider
import velbeno.words.core.ui.progress.ErrorMessageFormatter
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.core.ui.progress.ProgressIndicator
import velbeno.words.core.ui.progress.ProgressIndicatorHolder
import velbeno.words.core.ui.progress.ShouldBreakHolder

/**
 * A plain (non-Moxy) screen: it injects itself, takes one presenter for its lifetime and attaches
 * itself to it as the view [V] while started. Progress and errors of the presenter's
 * subscriptions go to the indicator of their key.
 */
abstract class BaseFragment<V, P : BasePresenter<V>> : Fragment(), MoxyProgressIndicator, ProgressIndicatorHolder {

    @Inject
    lateinit var presenterProvider: Provider<P>

    @Inject
    lateinit var errorMessageFormatter: ErrorMessageFormatter

    lateinit var presenter: P

    /** The screen's layout; 0 for a screen without a view of its own. */
    @LayoutRes
    open fun getLayoutId(): Int = 0

    /** Used for keys the screen has no indicator of its own for: shows nothing. */
    private val silentIndicator = object : ProgressIndicator {
        override fun showProgress() {}
        override fun hideProgress() {}
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = presenterProvider.get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        getLayoutId().takeIf { it != 0 }?.let { inflater.inflate(it, container, false) }

    @Suppress("UNCHECKED_CAST")
    override fun onStart() {
        super.onStart()
        presenter.attachView(this as V)
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        presenter.detachView()
        super.onStop()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun getProgressIndicatorByKey(key: String): ProgressIndicator =
        activity?.let { (it as? ProgressIndicatorHolder)?.getProgressIndicatorByKey(key) } ?: silentIndicator

    override fun showProgress(key: String) {
        getProgressIndicatorByKey(key).showProgress()
    }

    override fun hideProgress(key: String) {
        getProgressIndicatorByKey(key).hideProgress()
    }

    /** The indicator of the key handles the error first; otherwise its text is shown. */
    override fun showError(tag: String, error: Exception, holder: ShouldBreakHolder) {
        if (holder.shouldBreak) return
        if (!getProgressIndicatorByKey(tag).showError(error)) {
            context?.let { Toast.makeText(it, errorMessageFormatter.errorToText(error), Toast.LENGTH_LONG).show() }
        }
        holder.shouldBreak = true
    }
}
