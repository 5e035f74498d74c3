/*
 * Sends my-words analytics events to the injected trackers through the base class.
 */
package velbeno.words.mywords.util

import javax.inject.Inject
import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.analytics.AnalyticsTrackerBase
import velbeno.words.core.util.analytics.trackEventControl

/** My words' analytics events. */
class MyWordsAnaliticsTracker @Inject constructor(tracker: @JvmSuppressWildcards List<AnalyticsTracker>) :
    AnalyticsTrackerBase(tracker) {

    /**
     * Sends one fixed event name, with no parameters.
     */
    fun openDictionaryFromEmptyStateOfLearningWords() {
        trackEventControl(this, "learning words opened dictionary from empty state")
    }
}
