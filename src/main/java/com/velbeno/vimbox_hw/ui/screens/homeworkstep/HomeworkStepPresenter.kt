package com.velbeno.vimbox_hw.ui.screens.homeworkstep

import android.view.View
import androidx.fragment.app.Fragment
import com.velbeno.vimbox_hw.data.model.StepLesson
import com.velbeno.vimbox_hw.domain.ExerciseError
import com.velbeno.vimbox_hw.domain.interactor.HomeworkStepInteractor
import com.velbeno.vimbox_hw.ui.renderer.VimPresenter
import com.velbeno.vimbox_hw.ui.renderer.processors.AnswerProcessor
import com.velbeno.vimbox_hw.ui.renderer.processors.CurrentStateProcessor
import com.velbeno.vimbox_hw.ui.renderer.vm.Presentable
import com.velbeno.vimbox_hw.ui.renderer.vm.VStep
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import io.reactivex.Single
import com.velbeno.vimbox_hw.ui.renderer.RenderException
import javax.inject.Provider
import moxy.InjectViewState
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.ui.subscribers.SilenceSubscriber

/**
 * One step of a homework: loads it, gives each exercise of the drawn step its presenter (found by
 * the view model's class), and carries the exercises' answers and states to the homework web app
 * and its answer statuses and saved states back.
 */
@InjectViewState
class HomeworkStepPresenter @Inject constructor(
    private val interactor: HomeworkStepInteractor,
    private val presenters: Map<Class<*>, @JvmSuppressWildcards Provider<VimPresenter<*, *>>>
) : MvpBasePresenter<HomeworkStepView>() {

    /** The presenters of the shown step, by the exercise (presenter id) they serve. */
    private val exercises = mutableMapOf<String, VimPresenter<*, *>>()
    private var stepRevId = ""

    override fun onFirstViewAttach() {
        // Deferred: on a platform whose steps are shown on the web only, no step is set for native drawing.
        subscribeUI(Single.defer { interactor.getStepLesson() }, object : SilenceSubscriber<HomeworkStepView, StepLesson>() {
            override fun onValue(view: HomeworkStepView, value: StepLesson) {
                stepRevId = value.stepRevId
                // A block that no renderer draws makes the step fall back to its web version.
                try {
                    view.render(value.content)
                } catch (e: RenderException) {
                    interactor.pushError(e)
                }
                view.hideLoader()
            }

            override fun onError(view: HomeworkStepView, throwable: Throwable) {
                skipDefaultHandle()
                interactor.pushError(throwable)
                view.hideLoader()
            }
        })
        disposableContainer.add(interactor.answerStatus.observeOn(AndroidSchedulers.mainThread())
            .subscribe { (_, exerciseId, status) ->
                // a test's questions have a presenter each, under "<exercise id>/<question id>"
                ((exercises[exerciseId] ?: exercises["$exerciseId/${status["questionId"]}"]) as? AnswerProcessor<*>)?.handleAnswerStatus(status)
            })
        // An exercise's failure ends the stream: it goes to that exercise, and the stream is taken up again at once for
        // the others; any other failure makes the step fall back to its web version.
        disposableContainer.add(interactor.currentState
            .doOnError { error ->
                if (error is ExerciseError) AndroidSchedulers.mainThread().scheduleDirect { (exercises[error.exerciseId] as? AnswerProcessor<*>)?.handleError(error.message) }
            }
            .retry { error -> error is ExerciseError }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (_, exerciseId, state) ->
                (exercises[exerciseId] as? CurrentStateProcessor)?.handleCurrentStateUpdate(state)
            }, interactor::pushError))
    }

    /** Gives the view of an exercise its presenter: the one it had, or a new one for its view model's class. */
    fun attachPresenterToView(view: View, fragment: Fragment, item: Presentable) {
        @Suppress("UNCHECKED_CAST")
        val presenter = (exercises[item.presenterId] ?: newPresenter(item) ?: return) as VimPresenter<View, Presentable>
        presenter.attachView(view, item, fragment)
    }

    /** Tells the web app which exercises the drawn step shows (anew, once its views are on screen). */
    fun reregister(step: VStep) {
        exercises.keys.forEach {
            interactor.exerciseDestroyConsumer.send(stepRevId, it, Unit)
            interactor.exerciseRegisterConsumer.send(stepRevId, it, null)
        }
    }

    private fun newPresenter(item: Presentable): VimPresenter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val presenter = presenters[item.javaClass]?.get() as VimPresenter<*, Presentable>? ?: return null
        presenter.init(item)
        if (presenter is AnswerProcessor<*>) {
            @Suppress("UNCHECKED_CAST")
            (presenter as AnswerProcessor<Any>).answerDispatcher = { exerciseId, answer ->
                interactor.answerConsumer.send(stepRevId, exerciseId, answer)
            }
        }
        if (presenter is CurrentStateProcessor) {
            presenter.currentStateDispatcher = { exerciseId, state ->
                interactor.currentStateConsumer.send(stepRevId, exerciseId, state)
            }
        }
        exercises[item.presenterId] = presenter
        return presenter
    }

    override fun onDestroy() {
        exercises.forEach { (exerciseId, presenter) ->
            interactor.exerciseDestroyConsumer.send(stepRevId, exerciseId, Unit)
            presenter.onDestroy()
        }
        exercises.clear()
        super.onDestroy()
    }
}
