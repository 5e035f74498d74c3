/*
 * Moxy view state for HomeworkStepView: each call is wrapped in a command, recorded in
 * viewCommands before reaching any view, then forwarded to every attached view. Under
 * AddToEndSingleStrategy a repeated call replaces its earlier command, so a newly attached view
 * gets only the latest render and hideLoader.
 */
package com.velbeno.vimbox_hw.ui.screens.homeworkstep

import com.velbeno.vimbox_hw.ui.renderer.vm.VStep
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `HomeworkStepView$$State` : MvpViewState<HomeworkStepView>(), HomeworkStepView {
    override fun render(step: VStep) {
        val command = RenderCommand(step)
        viewCommands.beforeApply(command)

        // With no view attached the command is still kept, and replayed to the next view that
        // attaches.
        if (hasNotView()) return

        for (view in views) {
            view.render(step)
        }

        viewCommands.afterApply(command)
    }

    override fun hideLoader() {
        val command = HideLoaderCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideLoader()
        }

        viewCommands.afterApply(command)
    }

    inner class RenderCommand(val step: VStep) :
        ViewCommand<HomeworkStepView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeworkStepView) = view.render(step)
    }

    inner class HideLoaderCommand :
        ViewCommand<HomeworkStepView>("hideLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeworkStepView) = view.hideLoader()
    }
}
