/*
 * Reports talks feature events through the trackEventControl helper, using the list of trackers
 * handed to AnalyticsTrackerBase. Each override maps one TalksAnalytics callback to a fixed event
 * name and fills the event's properties in a lambda. Events that carry no properties pass no
 * lambda at all. Optional arguments become properties only when they are non-null.
 */
package com.velbeno.talks.domain

import javax.inject.Inject

import velbeno.words.core.di.FeatureScope
import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.analytics.AnalyticsTrackerBase
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.core.util.analytics.trackEventControl

/**
 * With FeatureScope, the component supplies one shared instance within that scope.
 */
@FeatureScope
class TalksAnalyticsImpl @Inject constructor(
        analyticsTrackers: List<@JvmSuppressWildcards AnalyticsTracker>
) : AnalyticsTrackerBase(analyticsTrackers), TalksAnalytics {

    override fun onMainScreenOpened(hasService: Boolean) {
        trackEventControl("talks main screen") {
            it.put("has_service", hasService)
        }
    }

    override fun onTalksStartClicked(teacherId: Int?, topicTitle: String?) {
        trackEventControl("talks start clicked") {
            // Both flags are always sent; a call with only a topic gives from_topic=true,
            // from_teacher=false, plus topic_name.
            it.put("from_topic", topicTitle != null)
            it.put("from_teacher", teacherId != null)

            topicTitle?.let { title -> it.put("topic_name", title) }
            teacherId?.let { id -> it.put("teacher_id", id) }
        }
    }

    override fun onTalksSearchCompleted(result: SlaResult, errorCode: Int) {
        trackEventControl("talks search start completed") {
            // code defaults to 0 in the interface, so callers that omit errorCode report code 0.
            it.put("status", result.value)
            it.put("code", errorCode)

            // request_id is added only when the result carries one.
            result.requestId?.let { requestId ->
                it.put("request_id", requestId)
            }
        }
    }

    override fun onTalksCancelSearchCompleted(result: SlaResult, errorCode: Int, internalErrorKey: String?) {
        trackEventControl("talks cancellation completed") {
            it.put("status", result.value)
            it.put("code", errorCode)

            // The internal error key is sent under the property name type, and only when given.
            internalErrorKey?.let { key ->
                it.put("type", key)
            }

            result.requestId?.let { requestId ->
                it.put("request_id", requestId)
            }
        }
    }

    override fun onCrossSellSignInClick() {
        trackEventControl("cross sell clicked sign up") {
            // product is fixed to talks for this cross-sell event.
            it.put("product", "talks")
        }
    }

    override fun onOpenTeacher(teacherId: Int) {
        trackEventControl("talks mobile teacher card clicked") {
            it.put("teacher_id", teacherId)
        }
    }

    override fun onLoadMoreTeachersClick() {
        // With no lambda, the event goes out without properties.
        trackEventControl("talks mobile more teachers clicked")
    }

    override fun onClickTag(title: String) {
        trackEventControl("talks mobile topic tag clicked ") {
            it.put("tag_name", title)
        }
    }

    /**
     * The value passed in is sent as topic_name.
     */
    override fun onOpenTopic(title: String) {
        trackEventControl("talks mobile topic card clicked") {
            it.put("topic_name", title)
        }
    }


    override fun onJoinedRoom() {
        trackEventControl("talks room joined")
    }

    override fun onLeftRoom() {
        trackEventControl("talks room left")
    }

    override fun onRateClicked(stars: Int) {
        // stars is sent as given, with no range check here.
        trackEventControl("talks rate clicked") {
            it.put("stars", stars)
        }
    }
}
