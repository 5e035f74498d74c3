package com.velbeno.vimbox_hw.domain.interactor

import com.velbeno.vimbox_hw.data.model.StepLesson
import io.reactivex.Single
import javax.inject.Inject

/**
 * Completes a step's grammar material before it is shown. The material comes inside the step's
 * own content (the grammar-material tag the tag processor turns into its view model), so a step
 * leaves here as it came.
 */
class PopulateGrammarMaterialUseCase @Inject constructor() {

    fun execute(stepLesson: StepLesson, stepUuid: String): Single<StepLesson> = Single.just(stepLesson)
}
