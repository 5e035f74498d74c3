package com.velbeno.vimbox_hw.domain

import com.velbeno.vimbox_hw.data.model.StepContent
import io.reactivex.Single

/** Loads a step's content by its uuid. */
interface StepUsecase {
    operator fun invoke(stepUUID: String): Single<StepContent>
}
