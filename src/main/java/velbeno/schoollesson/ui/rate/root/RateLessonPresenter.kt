/*
 * Connects the lesson-rating interactor to the rating screen. Once the first view attaches, it
 * subscribes to the interactor's current step and step counter and forwards each value to the
 * view. Leaving the lesson is passed on to the connection delegate.
 */
package velbeno.schoollesson.ui.rate.root

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.schoollesson.di.module.LessonScope
import velbeno.schoollesson.domain.rate.RootLessonRateInteractor
import velbeno.schoollesson.util.ui.ILessonConnectionDelegate

@InjectViewState
@LessonScope
class RateLessonPresenter @Inject constructor(
    private val lessonRateInteractor: RootLessonRateInteractor,
    private val lessonConnectionDelegate: ILessonConnectionDelegate
) : MoxyBasePresenter<RateLessonView>() {

    /**
     * This runs once per presenter rather than on every reattach, so each stream gets a single
     * subscription. Views that attach later get their state from the view state.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        lessonRateInteractor.currentStep.subscribeToSilence {
            onValue { view, rateStep ->
                view.showStep(rateStep)
            }
        }

        lessonRateInteractor.stepOf.subscribeToSilence {
            onValue { view, rateStepOf ->
                view.showStepOf(rateStepOf.currentStep, rateStepOf.stepNumber)
            }
        }
    }

    fun exit() {
        lessonConnectionDelegate.doExitLesson()
    }
}
