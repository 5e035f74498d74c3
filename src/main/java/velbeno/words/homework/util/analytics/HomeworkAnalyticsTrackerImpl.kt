/*
 * Implements the homework analytics by sending each call as a named event through
 * trackEventControl, built on AnalyticsTrackerBase over the injected trackers. Some events attach
 * properties by setting keys on the map-like object passed to the lambda. Screen-open events carry
 * no properties. The SLA events send the page, lesson id, step id, or loading status and code.
 */
package velbeno.words.homework.util.analytics

import javax.inject.Inject

import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.analytics.AnalyticsTrackerBase
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.core.util.analytics.trackEventControl

class HomeworkAnalyticsTrackerImpl @Inject constructor(
        tracker: List<@JvmSuppressWildcards AnalyticsTracker>
) : AnalyticsTrackerBase(tracker), HomeworkAnalytics {

    override fun onMobileHomeworkFallback(lessonId: String, lessonRevId: String) {
        trackEventControl("homework fallback") {
            it["lessonId"] = lessonId
        }
    }

    override fun onShowCaseOpen() {
        trackEventControl("homework list screen")
    }

    override fun onHomeWorkListOpen() {
        trackEventControl("homework step list screen")
    }

    override fun onHomeWorkResultOpen() {
        trackEventControl("homework results screen")
    }

    override fun onHomeWorkWordsOpen() {
        trackEventControl("homework words screen")
    }

    /** sla
    [page]: homework*/
    override fun slaHomeworkOpen() {
        trackEventControl("homework clicked on tab") {
            it["page"] = "homework"
        }
    }

    /** sla
    [lesson_id]: int */
    override fun slaOnClickHomework(homeworkId: Int) {
        trackEventControl("homework clicked on lesson") {
            // The key is lesson_id even though the value passed in is the homework id.
            it["lesson_id"] = homeworkId
        }
    }

    /** sla
    [status]: result value
    [code]: int - error code
    [request_id]: string */
    override fun slaHomeworkListCompleted(result: SlaResult, errorCode: Int) {
        // status is the SlaResult's value, and code is errorCode, which is 0 when the caller
        // relied on the interface default.
        trackEventControl("homework list loading completed") {
            it["status"] = result.value
            it["code"] = errorCode
            // request_id is added only when the result carries one, so events without it have just
            // status and code.
            result.requestId?.let { id ->
                it["request_id"] = id
            }
        }
    }

    /** sla
    [status]: result value
    [code]: int - error code
    [request_id]: string */
    override fun slaSteplistLoadingCompleted(result: SlaResult, errorCode: Int) {
        trackEventControl("homework step list loading completed") {
            it["status"] = result.value
            it["code"] = errorCode
            // Same shape as the homework list event: request_id appears only when requestId is
            // non-null.
            result.requestId?.let { id ->
                it["request_id"] = id
            }
        }
    }

    /** sla
    [step_id]: string */
    override fun slaClickedOnStep(stepId: String) {
        trackEventControl("homework clicked on step") {
            it["step_id"] = stepId
        }
    }
}
