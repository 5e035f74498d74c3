/*
 * Progress indicator that only toggles the visibility of a single view with viewShow, so loading
 * and hiding are one step each.
 */
package velbeno.words.core.ui.progress

import android.view.View
import velbeno.words.core.util.ui.viewShow

class SimpleProgressIndicator(val progress: View) : ProgressIndicator {

    override fun showProgress() = progress.viewShow(true)
    override fun hideProgress() = progress.viewShow(false)
}
