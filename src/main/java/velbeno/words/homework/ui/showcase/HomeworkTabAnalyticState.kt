/*
 * Reports the homework list load outcome at most once per first start. onFirstStart sends the open
 * event and clears the flag. The first checkSuccess or checkError after that reports completion,
 * and later calls do nothing until onFirstStart runs again.
 */
package velbeno.words.homework.ui.showcase

import javax.inject.Inject
import velbeno.words.core.data.network.exceptions.reportException
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.homework.util.analytics.HomeworkAnalytics

class HomeworkTabAnalyticState @Inject constructor(
        private val analytics : HomeworkAnalytics
) {

    private var wasEvent : Boolean = false

    fun onFirstStart() {
        analytics.slaHomeworkOpen()
        wasEvent = false
    }

    fun checkSuccess(){
        if (!wasEvent) {
            wasEvent = true
            analytics.slaHomeworkListCompleted(SlaResult.Success)
        }
    }

    fun checkError(throwable: Throwable) {
        if (!wasEvent) {
            wasEvent = true
            throwable.reportException { result, reason ->
                analytics.slaHomeworkListCompleted(result, reason)
            }
        }
    }
}
