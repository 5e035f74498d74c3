package com.velbeno.vimbox_hw.ui.screens.homeworkstep

import com.velbeno.vimbox_hw.ui.renderer.vm.VStep
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface HomeworkStepView : MvpView {

    /** The step's views are made anew on each call. */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun render(step: VStep)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoader()
}
