/*
 * Drives a SwipeRefreshLayout spinner together with optional content and error views, so that only
 * one of the three states shows at a time. The content and error views can be null, in which case
 * only the spinner changes.
 */
package velbeno.words.core.ui.progress

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

open class PullToRefreshProgressIndicator(
        private val mProgressView: SwipeRefreshLayout,
        private val mContentView: View? = null,
        private val mErrorView: View? = null

) : ProgressIndicator {

    override fun showProgress() {
        mErrorView?.visibility = View.GONE
        mContentView?.visibility = View.GONE
        // The spinner is switched on synchronously, while hideProgress and showError switch it off
        // through post.
        mProgressView.isRefreshing = true
    }

    override fun hideProgress() {
        mErrorView?.visibility = View.GONE
        // Posting defers the change to the view's message queue, so the content becomes visible
        // before the spinner stops.
        mProgressView.post { mProgressView.isRefreshing = false }
        mContentView?.visibility = View.VISIBLE
    }

    override fun showError(e: Exception): Boolean {
        mProgressView.post { mProgressView.isRefreshing = false }
        mContentView?.visibility = View.GONE
        mErrorView?.visibility = View.VISIBLE
        // Returns false even after showing the error view, so the caller still treats the error as
        // unhandled.
        return false
    }
}
