/*
 * Gives observers the current rating step and the position among the detailed questions.
 */
package velbeno.schoollesson.domain.rate

import io.reactivex.Observable

import velbeno.schoollesson.data.RateStepOf

interface RootLessonRateInteractor {

    val currentStep: Observable<RateStep>

    val stepOf: Observable<RateStepOf>

}
