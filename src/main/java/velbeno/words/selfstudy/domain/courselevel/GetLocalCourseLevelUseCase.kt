/*
 * Supplies the local course level; requireLocalCourseLevel always returns CourseLevel.BEGINNER.
 */
package velbeno.words.selfstudy.domain.courselevel

import javax.inject.Inject

import velbeno.words.selfstudy.data.model.network.CourseLevel
import velbeno.words.selfstudy.data.preferences.SelfStudyPreferences

class GetLocalCourseLevelUseCase @Inject constructor(
        private val prefs: SelfStudyPreferences
) {

        fun requireLocalCourseLevel() = CourseLevel.BEGINNER

}
