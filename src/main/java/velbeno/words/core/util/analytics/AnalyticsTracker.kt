/*
 * Analytics backend contract: identify a user, then record named events with optional parameters.
 */
package velbeno.words.core.util.analytics

interface AnalyticsTracker {

    fun identifyUser(userId: String)

    fun trackEvent(event: String, params: Map<String, Any>? = null)

}
