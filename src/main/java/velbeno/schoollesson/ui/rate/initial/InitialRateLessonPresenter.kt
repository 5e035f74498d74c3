/*
 * A lesson-scoped presenter that forwards the three scores and the optional compliment id from the
 * fragment to InitialRateLessonInteractor.
 */
package velbeno.schoollesson.ui.rate.initial

import javax.inject.Inject
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.schoollesson.di.module.LessonScope
import velbeno.schoollesson.domain.rate.InitialRateLessonInteractor

@LessonScope
class InitialRateLessonPresenter @Inject constructor(
        private val lessonRateInteractor: InitialRateLessonInteractor
) : MoxyBasePresenter<InitialRateLessonView>() {

    fun onRate(videoRate: Int, materialRate: Int, teacherRate: Int, teacherCompliment: String?) {
        // The success handler is empty, so this method does nothing with the result.
        lessonRateInteractor.rateLesson(
                videoRate, materialRate, teacherRate,
                teacherCompliment
        ).subscribeToLoad {}
    }
}
