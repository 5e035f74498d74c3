package com.velbeno.vimbox_hw.domain.interactor

import com.velbeno.vimbox_hw.data.model.StepProgressUpdate
import com.velbeno.vimbox_hw.domain.StepError
import io.reactivex.Observable

/** The homework as its screen runs it: which step is shown, its result, loading, and the answers kept. */
interface HomeworkStepContainerInteractor<T : EssentialHomeworkData> {

    /** Steps that can't be shown natively. */
    val errorObservable: Observable<StepError>

    /** The shown step's result. */
    val progress: Observable<StepProgressUpdate>

    val loading: Observable<LCEState>

    /** False while answers given are kept only on the device. */
    val answersSaved: Observable<Boolean>

    fun setupHomework(data: T)

    fun setCurrentStep(uuid: String)

    /** The first step (in plan order) not done to the end, or null when all are. */
    fun getFirstUncompletedStep(): String?

    fun requestStartHomework(needSync: Boolean)

    fun reload()

    fun clear()
}
