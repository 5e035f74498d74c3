/*
 * Maps each lesson analytics call to a named event, sent through the base tracker built from the
 * injected tracker list. Events with parameters fill them in the block passed to
 * trackEventControl.
 */
package velbeno.words.lessonlauncher.util.analytics

import javax.inject.Inject
import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.analytics.AnalyticsTrackerBase
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.core.util.analytics.trackEventControl

class LessonAnalyticsTrackerImpl @Inject constructor(
        tracker: @JvmSuppressWildcards List<AnalyticsTracker>) : LessonAnalytics, AnalyticsTrackerBase(tracker) {

    override fun onVimboxIntroLessonOpenClicked() = trackEventControl("introlesson started")

    override fun slaClickedEnterRoom() = trackEventControl("lesson clicked enter room")

    override fun slaLessonRoom(type: String) = trackEventControl("lesson room") {
        it.put("type", type)
    }

    /**
     * request_id is put only when the result has one. The code is 0 unless a caller passes another
     * value.
     */
    override fun slaLessonLoadingCompleted(result: SlaResult, errorCode: Int) = trackEventControl("lesson loading completed") {
        it.put("status", result.value)
        it.put("code", errorCode)
        result.requestId?.let { requestId -> it.put("request_id", requestId) }
    }
}
