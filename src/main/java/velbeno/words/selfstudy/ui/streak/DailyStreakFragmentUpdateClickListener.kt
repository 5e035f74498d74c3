/*
 * Click listener that asks the fragment's presenter to refresh its view state, whichever view was
 * clicked.
 */
package velbeno.words.selfstudy.ui.streak

import android.view.View

internal class DailyStreakFragmentUpdateClickListener(private val fragment: DailyStreakFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // Reads fragment.presenter at click time, so Moxy must have bound it before then.
        fragment.presenter.updateViewState()
    }
}
