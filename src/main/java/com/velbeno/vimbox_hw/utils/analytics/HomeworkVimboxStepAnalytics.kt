/*
 * Gives the shared step analytics the homework's lesson id and its own names for the step shown
 * and step finished events.
 */
package com.velbeno.vimbox_hw.utils.analytics

import com.velbeno.vimbox_hw.ui.screens.homework.HomeworkParams
import velbeno.words.core.util.analytics.AnalyticsTracker

/** The step events of a homework. */
class HomeworkVimboxStepAnalytics(
    trackers: List<AnalyticsTracker>,
    private val homeworkParams: HomeworkParams
) : HomeworkAnalyticsTracker(trackers) {
    override fun getLessonId() = homeworkParams.lessonId
    override fun getStepShownEventName() = "homework step shown"
    override fun getStepFinishedEventName() = "homework step finished"
}
