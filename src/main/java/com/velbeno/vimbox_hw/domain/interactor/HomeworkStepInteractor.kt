package com.velbeno.vimbox_hw.domain.interactor

import com.velbeno.vimbox_hw.data.model.StepLesson
import com.velbeno.vimbox_hw.domain.AnswerConsumer
import com.velbeno.vimbox_hw.domain.BridgeMessage
import com.velbeno.vimbox_hw.domain.CurrentStateConsumer
import com.velbeno.vimbox_hw.domain.ExerciseDestroyConsumer
import com.velbeno.vimbox_hw.domain.ExerciseRegisterConsumer
import com.velbeno.vimbox_hw.domain.bus.domain.ExerciseState
import com.velbeno.vimbox_hw.domain.bus.domain.StepScore
import io.reactivex.Observable
import io.reactivex.Single

/** One shown step: its content, and the traffic between its exercises and the homework web app. */
interface HomeworkStepInteractor {

    val currentStateConsumer: CurrentStateConsumer
    val answerConsumer: AnswerConsumer
    val exerciseRegisterConsumer: ExerciseRegisterConsumer
    val exerciseDestroyConsumer: ExerciseDestroyConsumer

    /** The exercises' saved states, to restore them. */
    val currentState: Observable<BridgeMessage<ExerciseState>>

    /** Whether each answer is right, by exercise. */
    val answerStatus: Observable<BridgeMessage<Map<String, Any>>>

    val stepScore: Observable<BridgeMessage<StepScore>>

    /** The current step's content, once the web app has started. */
    fun getStepLesson(): Single<StepLesson>

    /** The step can't be shown natively. */
    fun pushError(cause: Throwable)
}
