/*
 * Feeds the HomeworkAnalyticsTracker base, built over the given trackers, with fixed lesson step
 * event names and the id of the lesson.
 */
package velbeno.schoollesson.util

import com.velbeno.vimbox_hw.domain.LessonIdProvider
import com.velbeno.vimbox_hw.utils.analytics.HomeworkAnalyticsTracker
import velbeno.words.core.util.analytics.AnalyticsTracker

class LessonVimboxStepAnalytics(
        tracker: List<AnalyticsTracker>,
        private val lessonIdProvider: LessonIdProvider
) : HomeworkAnalyticsTracker(tracker) {

    private val stepShownEventName = "lesson step shown"
    private val stepFinishedEventName = "lesson step finished"

    /**
     * The id is read from the provider on each call, so the provider's current value is used
     * rather than one captured at construction.
     */
    override fun getLessonId() = lessonIdProvider.lessonId

    override fun getStepShownEventName() = stepShownEventName
    override fun getStepFinishedEventName() = stepFinishedEventName

}
