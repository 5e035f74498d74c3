/*
 * Reports story screen events to the injected analytics trackers: opening a story and tapping its
 * main button each send one named event that carries the story id.
 */
package velbeno.words.stories.util

import javax.inject.Inject
import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.analytics.AnalyticsTrackerBase
import velbeno.words.core.util.analytics.trackEventControl

class StoriesAnalyticsImpl @Inject constructor(
    tracker: @JvmSuppressWildcards List<AnalyticsTracker>
) : AnalyticsTrackerBase(tracker), StoriesAnalytics {

    override fun onStoryOpen(storyId: Int) {
        trackEventControl("content opened story") { it[ITEM_ID] = storyId }
    }

    override fun onClickToMainStoryButton(storyId: Int) {
        trackEventControl("content story main button") { it[ITEM_ID] = storyId }
    }

    companion object {
        /**
         * Parameter key under which both events store the story id.
         */
        private const val ITEM_ID = "item_id"
    }
}
