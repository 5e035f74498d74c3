/*
 * Progress indicator that animates a ShimmerFrameLayout while it is visible, and stops the
 * animation and hides the layout afterwards.
 */
package velbeno.words.core.ui.progress

import com.facebook.shimmer.ShimmerFrameLayout
import velbeno.words.core.util.ui.viewShow

class ShimmerProgressIndicator(val progress: ShimmerFrameLayout) : ProgressIndicator {
    override fun showProgress() {
        // The true argument starts the shimmer animation as the layout is shown.
        progress.showShimmer(true)
        progress.viewShow(true)
    }

    override fun hideProgress() {
        progress.hideShimmer()
        progress.viewShow(false)
    }
}
