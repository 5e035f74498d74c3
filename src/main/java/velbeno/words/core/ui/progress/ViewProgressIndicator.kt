/*
 * Switches between progress, content and error views, any of which may be null, so that at most
 * one of them is visible. showError also passes the exception to the error view when that view is
 * an ErrorLoadingView.
 */
package velbeno.words.core.ui.progress

import android.view.View
import velbeno.words.core.ui.views.ErrorLoadingView

open class ViewProgressIndicator(
        private val progressView: View? = null,
        private val contentView: View? = null,
        private val errorView: View? = null
) : ProgressIndicator {

    override fun showProgress() {
        errorView?.visibility = View.GONE
        contentView?.visibility = View.GONE
        progressView?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        errorView?.visibility = View.GONE
        progressView?.visibility = View.GONE
        contentView?.visibility = View.VISIBLE
    }

    override fun showError(exception: Exception): Boolean {
        progressView?.visibility = View.GONE
        contentView?.visibility = View.GONE
        errorView?.visibility = View.VISIBLE

        // Smart cast on a private val lets handle be called directly; an error view of any other
        // type only becomes visible.
        if (errorView is ErrorLoadingView) {
            errorView.handle(exception)
        }

        // Always reports the error as handled, even when errorView is null.
        return true
    }
}
