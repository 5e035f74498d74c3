/*
 * Click listener that sends any click on its view to the activity's back-press handling.
 */
package velbeno.words.training.ui.learnedwords

import android.view.View

internal class NowLearnedWordsBackListener constructor(
        private val activity: NowLearnedWordsActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
