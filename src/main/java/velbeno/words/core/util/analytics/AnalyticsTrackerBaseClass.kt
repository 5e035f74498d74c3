package velbeno.words.core.util.analytics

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

/** trackEventControl with the tracker passed first, as some trackers call it. */
@JvmName("trackEventControlOf")
fun trackEventControl(tracker: AnalyticsTracker, control: String, params: EventParams = {}) =
    tracker.trackEventControl(control, params)
