/*
 * Moxy's view state for the video lesson screen. Every method builds a command holding its
 * arguments and gives it to viewCommands.beforeApply, where the command's strategy decides whether
 * it is stored. If no view is attached, the method returns there. Otherwise it calls each attached
 * view and then afterApply. A view that attaches later gets the stored commands replayed through
 * each command's apply, so Skip commands issued while no view is attached are lost.
 */
package com.velbeno.selfstudy_video.ui.render

import android.view.View
import com.velbeno.vimbox_hw.data.model.StepProgressUpdate
import com.velbeno.vimbox_hw.domain.interactor.LCEState
import com.velbeno.vimbox_hw.ui.renderer.spans.VimboxClickData
import com.velbeno.vimbox_hw.ui.screens.homework.AnswersSavedStatus
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

open class `SelfStudyVideoView$$State` : MvpViewState<SelfStudyVideoView>(), SelfStudyVideoView {
    /**
     * If updateSteps is called for step 2 and then step 3 with no view attached, only the step-3
     * command is kept, and a newly attached view receives step 3 alone.
     */
    override fun updateSteps(currentStep: Int, stepTitle: String, hasUncompleted: Boolean, progress: StepProgressUpdate) {
        val command = UpdateStepsCommand(currentStep, stepTitle, hasUncompleted, progress)
        // Runs before the view check, so AddToEndSingle commands are stored even while no view is
        // attached.
        viewCommands.beforeApply(command)

        // With no view attached, the call stops here: nothing is delivered and afterApply is not
        // reached.
        if (hasNotView()) return

        for (v in views) {
            v.updateSteps(currentStep, stepTitle, hasUncompleted, progress)
        }

        // Reached only after every attached view has received the call.
        viewCommands.afterApply(command)
    }

    override fun showLCEState(lceState: LCEState) {
        val command = ShowLCEStateCommand(lceState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showLCEState(lceState)
        }

        viewCommands.afterApply(command)
    }

    override fun showFallback(roomHash: String, stepUuid: String, silent: Boolean) {
        val command = ShowFallbackCommand(roomHash, stepUuid, silent)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showFallback(roomHash, stepUuid, silent)
        }

        viewCommands.afterApply(command)
    }

    override fun clearWebView() {
        val command = ClearWebViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.clearWebView()
        }

        viewCommands.afterApply(command)
    }

    override fun showAnswersSavedStatus(status: AnswersSavedStatus) {
        val command = ShowAnswersSavedStatusCommand(status)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showAnswersSavedStatus(status)
        }

        viewCommands.afterApply(command)
    }

    override fun showStep(number: Int) {
        val command = ShowStepCommand(number)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showStep(number)
        }

        viewCommands.afterApply(command)
    }

    override fun onContentClick(view: View, offsetX: Int, offsetY: Int, data: VimboxClickData?) {
        val command = OnContentClickCommand(view, offsetX, offsetY, data)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onContentClick(view, offsetX, offsetY, data)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the arguments so that apply can repeat the call on a view that attaches later. The
     * command name and strategy class go to ViewCommand.
     */
    inner class UpdateStepsCommand(val currentStep: Int, val stepTitle: String, val hasUncompleted: Boolean, val progress: StepProgressUpdate) :
        ViewCommand<SelfStudyVideoView>("updateSteps", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelfStudyVideoView) = view.updateSteps(currentStep, stepTitle, hasUncompleted, progress)
    }

    inner class ShowLCEStateCommand(val lceState: LCEState) :
        ViewCommand<SelfStudyVideoView>("showLCEState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelfStudyVideoView) = view.showLCEState(lceState)
    }

    inner class ShowFallbackCommand(val roomHash: String, val stepUuid: String, val silent: Boolean) :
        ViewCommand<SelfStudyVideoView>("showFallback", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelfStudyVideoView) = view.showFallback(roomHash, stepUuid, silent)
    }

    /**
     * Carries no arguments. Under AddToEndSingle, repeated calls leave a single
     * ClearWebViewCommand stored.
     */
    inner class ClearWebViewCommand() :
        ViewCommand<SelfStudyVideoView>("clearWebView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelfStudyVideoView) = view.clearWebView()
    }

    inner class ShowAnswersSavedStatusCommand(val status: AnswersSavedStatus) :
        ViewCommand<SelfStudyVideoView>("showAnswersSavedStatus", SkipStrategy::class.java) {
        override fun apply(view: SelfStudyVideoView) = view.showAnswersSavedStatus(status)
    }

    /**
     * Under Skip, the command is delivered only to views attached when showStep is called.
     */
    inner class ShowStepCommand(val number: Int) :
        ViewCommand<SelfStudyVideoView>("showStep", SkipStrategy::class.java) {
        override fun apply(view: SelfStudyVideoView) = view.showStep(number)
    }

    inner class OnContentClickCommand(val view: View, val offsetX: Int, val offsetY: Int, val data: VimboxClickData?) :
        ViewCommand<SelfStudyVideoView>("onContentClick", SkipStrategy::class.java) {
        /**
         * this.view is the stored Android View, while the parameter named view is the target
         * screen, so the qualifier picks the right one.
         */
        override fun apply(view: SelfStudyVideoView) = view.onContentClick(this.view, offsetX, offsetY, data)
    }
}
