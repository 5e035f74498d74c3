/*
 * Handles errors from the homework showcase stream by passing each error to the analytic state's
 * error check and then calling hideProgress.
 */
package velbeno.words.homework.ui.showcase

import velbeno.words.core.ui.subscribers.SilenceSubscriber

class ThrowableSubscriber(
        private val analyticState: HomeworkTabAnalyticState
) : SilenceSubscriber<HomeworkShowcaseView, Throwable>("DEFAULT_PULL_TO_REFRESH") {

    override fun onValue(view: HomeworkShowcaseView, value: Throwable) {
        analyticState.checkError(value)
        hideProgress()
    }

}
