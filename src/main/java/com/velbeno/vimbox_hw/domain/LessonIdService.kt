package com.velbeno.vimbox_hw.domain

import com.velbeno.vimbox_hw.di.HomeworkScope
import javax.inject.Inject

/**
 * Holds the lesson id of the step on screen: the lesson content sets it, the step analytics read
 * it through [LessonIdProvider].
 */
@HomeworkScope
class LessonIdService @Inject constructor() : LessonIdProvider {

    private var currentLessonId: String? = null

    override val lessonId: String?
        get() = currentLessonId

    fun setLessonId(lessonId: String) {
        currentLessonId = lessonId
    }
}
