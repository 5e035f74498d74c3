/*
 * Pushes each flattened lesson list to the view and reports list success; only the first value
 * after onFirstStart actually sends it.
 */
package velbeno.words.homework.ui.showcase

import velbeno.words.core.ui.subscribers.SilenceSubscriber

internal class LessonsSubscriber(
        private val analyticState : HomeworkTabAnalyticState
): SilenceSubscriber<HomeworkShowcaseView, List<Any>>("DEFAULT_SPINER") {
    override fun onValue(view: HomeworkShowcaseView,
                         value: List<Any>) {
        view.bindItems(value)

        analyticState.checkSuccess()
    }
}
