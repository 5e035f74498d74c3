package velbeno.words.core.util.analytics

import com.google.gson.Gson

/**
 * An analytics facade of one part: every event and user id goes to each of [trackers].
 */
abstract class AnalyticsTrackerBase(
    private val trackers: List<AnalyticsTracker>
) : AnalyticsTracker {

    override fun identifyUser(userId: String) {
        trackers.forEach { it.identifyUser(userId) }
    }

    override fun trackEvent(event: String, params: Map<String, Any>?) {
        trackers.forEach { it.trackEvent(event, params) }
    }
}

/**
 * trackEventControl with the tracker passed first. [eventBody] either fills the parameter map, or
 * returns an event object whose (Gson-named) fields become the parameters.
 */
@JvmName("trackEventControlOf")
fun trackEventControl(
    tracker: AnalyticsTracker,
    eventName: String,
    eventBody: HashMap<String, Any>.(HashMap<String, Any>) -> Any? = {}
) {
    val map = HashMap<String, Any>()
    val event = map.eventBody(map)
    if (map.isEmpty() && event != null && event != Unit) {
        Gson().toJsonTree(event).asJsonObject.entrySet().forEach { (key, value) ->
            map[key] = when {
                value.isJsonPrimitive && value.asJsonPrimitive.isBoolean -> value.asBoolean
                value.isJsonPrimitive && value.asJsonPrimitive.isNumber -> value.asNumber
                value.isJsonPrimitive -> value.asString
                else -> value.toString()
            }
        }
    }
    tracker.trackEvent(eventName, map)
}
