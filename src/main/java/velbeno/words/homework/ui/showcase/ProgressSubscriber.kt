/*
 * A true loading flag shows the superclass's progress and false hides it; the superclass is built
 * with the pull-to-refresh tag.
 */
package velbeno.words.homework.ui.showcase

import velbeno.words.core.ui.subscribers.SilenceSubscriber

internal class ProgressSubscriber: SilenceSubscriber<HomeworkShowcaseView, Boolean>("DEFAULT_PULL_TO_REFRESH") {
    override fun onValue(view: HomeworkShowcaseView, value: Boolean) {
        if (value) {
            showProgress()
        } else {
            hideProgress()
        }
    }
}
