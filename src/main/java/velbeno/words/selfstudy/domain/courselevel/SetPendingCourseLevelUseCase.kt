/*
 * Records a chosen course level as pending by wrapping it in a CourseLevelDto and writing it to
 * self-study preferences, apart from the current course level.
 */
package velbeno.words.selfstudy.domain.courselevel

import javax.inject.Inject

import velbeno.words.selfstudy.data.model.network.CourseLevel
import velbeno.words.selfstudy.data.model.network.CourseLevelDto
import velbeno.words.selfstudy.data.preferences.SelfStudyPreferences

class SetPendingCourseLevelUseCase @Inject constructor(
        private val prefs: SelfStudyPreferences
) {

        fun setPendingCourseLevel(courseLevel: CourseLevel) {
                prefs.putPendingCourseLevel(CourseLevelDto(courseLevel))
        }
}
