/*
 * An immutable value holding a course tile's session info, required stars, availability state and
 * lesson type. As a data class, its equality compares all four fields.
 */
package velbeno.words.selfstudy.ui.course.coursemap.widget

import velbeno.words.selfstudy.data.model.lesson.LessonType
import velbeno.words.selfstudy.ui.course.coursemap.CourseAvailabilityState
import velbeno.words.selfstudy.ui.course.coursemap.LessonSessionInfo

data class CourseItemViewTag(
    val sessionInfo: LessonSessionInfo,
    val starsRequired: Int,
    val courseState: CourseAvailabilityState,
    val type: LessonType
)
