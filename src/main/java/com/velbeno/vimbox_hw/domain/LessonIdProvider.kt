package com.velbeno.vimbox_hw.domain

/**
 * The id of the lesson whose step is on screen, for the step analytics.
 */
interface LessonIdProvider {
    val lessonId: String?
}
