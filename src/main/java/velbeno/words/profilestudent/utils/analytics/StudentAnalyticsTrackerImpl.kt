/*
 * Sends the StudentAnalytics hooks through AnalyticsTrackerBase, which receives the injected
 * tracker list, with each hook mapped to one fixed event name passed to trackEventControl. The
 * completion hooks also attach the result status, the error code and, when the result carries one,
 * the request id.
 */
package velbeno.words.profilestudent.utils.analytics

import javax.inject.Inject

import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.analytics.AnalyticsTrackerBase
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.core.util.analytics.trackEventControl

class StudentAnalyticsTrackerImpl @Inject constructor(
    tracker: List<@JvmSuppressWildcards AnalyticsTracker>
) : AnalyticsTrackerBase(tracker), StudentAnalytics {

    override fun onTransferLessonClick() {
        trackEventControl(
            "lesson transfer requested"
        )
    }

    /**
     * Reports the same event name as onTransferLessonClick, so both entry points are counted as
     * one event.
     */
    override fun onClickRescheduleLesson() {
        trackEventControl(
            "lesson transfer requested"
        )
    }

    override fun onClickCancelLesson(page: String) {
        trackEventControl(
            "lesson cancelation requested"
        )
    }

    override fun slaLessonTransferCompleted(result: SlaResult, errorCode: Int) {
        trackEventControl("lesson transfer completed") {
            put("status", result.value)
            put("code", errorCode)
            val requestId = result.requestId
            // The key is added only when the id is present, so events without one carry no
            // request_id entry.
            if (requestId != null)
                put("request_id", requestId)
        }
    }

    override fun slaLessonTransferInputError() {
        trackEventControl("lesson transfer missing data error")
    }

    override fun slaLessonCancelCompleted(result: SlaResult, errorCode: Int) {
        trackEventControl("lesson cancelation completed") {
            put("status", result.value)
            put("code", errorCode)
            val requestId = result.requestId
            if (requestId != null)
                put("request_id", requestId)
        }
    }

    override fun slaLessonCancelInputError(page: String) {
        trackEventControl("lesson cancellation missing data error")
    }


}
