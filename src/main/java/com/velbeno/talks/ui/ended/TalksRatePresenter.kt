/*
 * Sending a rating first records it in analytics and then exits the lesson through the connection
 * delegate.
 */
package com.velbeno.talks.ui.ended

import com.velbeno.talks.domain.TalksAnalytics
import javax.inject.Inject
import velbeno.schoollesson.util.ui.ILessonConnectionDelegate

class TalksRatePresenter @Inject constructor(
        private val lessonConnectionDelegate: ILessonConnectionDelegate,
        private val analytics: TalksAnalytics
) {

    fun sendRate(rate: Int) {
        analytics.onRateClicked(rate)
        lessonConnectionDelegate.doExitLesson()
    }
}
