/*
 * Takes the three first lesson marks plus an optional teacher compliment and submits them.
 */
package velbeno.schoollesson.domain.rate

import io.reactivex.Completable

interface InitialRateLessonInteractor {

    fun rateLesson(videoRate: Int, materialsRate: Int, teacherRate: Int, teacherCompliment: String?): Completable

}
