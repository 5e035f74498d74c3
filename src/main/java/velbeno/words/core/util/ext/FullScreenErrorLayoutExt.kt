/*
 * Maps an error onto a full-screen error view: null hides it, a connection failure gets
 * no-internet texts, and anything else gets a generic loading error.
 */
package velbeno.words.core.util.ext

import android.view.View
import velbeno.uikit.widget.error.FullScreenErrorLayout
import velbeno.words.core.R
import velbeno.words.core.data.network.exceptions.InternetConnectionException

fun FullScreenErrorLayout.showError(error: Throwable?) {
    // A null error still reaches the generic branch below.
    this.visibility = if (error == null) View.GONE else View.VISIBLE
    if (error is InternetConnectionException) {
        showError(
            R.string.title_no_internet,
            R.string.something_seems_to_be_broken,
            R.string.retry
        )
    } else {
        showError(
            R.string.error_loading,
            R.string.something_seems_to_be_broken,
            R.string.try_again
        )
    }
}
