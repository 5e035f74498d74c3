/*
 * Builds the step events and sends each one to every tracker given. The subclass supplies the
 * lesson id and the names of the shown and finished events. Each event carries lesson_id and
 * step_uuid, then its own parameters.
 */
package com.velbeno.vimbox_hw.utils.analytics

import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.analytics.SlaResult

/** Sends the step events to every tracker, with the lesson and the event names that the subclass gives. */
abstract class HomeworkAnalyticsTracker(private val trackers: List<AnalyticsTracker>) : VimboxStepAnalytics {

    /**
     * A null lesson id is sent as an empty string.
     */
    abstract fun getLessonId(): String?
    abstract fun getStepShownEventName(): String
    abstract fun getStepFinishedEventName(): String

    override fun onStepShownNative(stepUuid: String) =
        track(getStepShownEventName(), stepUuid, "render" to "native")

    /**
     * The reason is the exception's toString: its class name and message.
     */
    override fun onStepShownFallback(stepUuid: String, exception: Throwable) =
        track(getStepShownEventName(), stepUuid, "render" to "fallback", "reason" to exception.toString())

    override fun onStepFinished(stepUuid: String) = track(getStepFinishedEventName(), stepUuid)

    override fun slaStepLoadingCompleted(stepUuid: String, result: SlaResult, httpCode: Int) =
        track(
            "sla step loading completed", stepUuid,
            "result" to result.value, "http_code" to httpCode, "request_id" to (result.requestId ?: "")
        )

    private fun track(event: String, stepUuid: String, vararg params: Pair<String, Any>) {
        // The extra params are added after the two common keys, so a param with the same key
        // replaces the common one.
        val map = mapOf("lesson_id" to (getLessonId() ?: ""), "step_uuid" to stepUuid) + params
        trackers.forEach { it.trackEvent(event, map) }
    }
}
