/*
 * Implements HomeworkView by turning each call into a command object that is applied to every
 * attached view and, depending on its strategy, kept for replay. AddToEndSingleStrategy commands
 * (step header, progress, LCE state, fallback, web view clearing) keep only their latest instance,
 * so a view that attaches later is brought up to date. SkipStrategy commands (step, results, saved
 * status, content click) reach only views attached at the time of the call.
 */
package com.velbeno.vimbox_hw.ui.screens.homework

import android.view.View
import com.velbeno.vimbox_hw.data.model.StepProgressUpdate
import com.velbeno.vimbox_hw.domain.interactor.LCEState
import com.velbeno.vimbox_hw.ui.renderer.spans.VimboxClickData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

open class `HomeworkView$$State` : MvpViewState<HomeworkView>(), HomeworkView {
    /**
     * Every override follows the same order: build the command, let beforeApply update the stored
     * queue according to the command's strategy, return if no view is attached, otherwise call
     * each view, then run afterApply.
     */
    override fun updateSteps(currentStep: Int, stepTitle: String, stepsTotal: Int, hasUncompleted: Boolean) {
        val command = UpdateStepsCommand(currentStep, stepTitle, stepsTotal, hasUncompleted)
        viewCommands.beforeApply(command)

        // The early return still leaves an AddToEndSingleStrategy command queued: an
        // updateSteps(3, title, 5, true) made while detached replaces any earlier updateSteps and
        // is applied once a view attaches.
        if (hasNotView()) return

        for (view in views) {
            view.updateSteps(currentStep, stepTitle, stepsTotal, hasUncompleted)
        }

        viewCommands.afterApply(command)
    }
    override fun setProgressUpdate(progress: StepProgressUpdate?) {
        val command = SetProgressUpdateCommand(progress)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setProgressUpdate(progress)
        }

        viewCommands.afterApply(command)
    }
    override fun showStep(number: Int) {
        val command = ShowStepCommand(number)
        viewCommands.beforeApply(command)

        // A showStep made while detached is lost, because SkipStrategy stores nothing.
        if (hasNotView()) return

        for (view in views) {
            view.showStep(number)
        }

        viewCommands.afterApply(command)
    }
    override fun showResults(roomHash: String) {
        val command = ShowResultsCommand(roomHash)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showResults(roomHash)
        }

        viewCommands.afterApply(command)
    }
    /**
     * The latest LCE state is replayed to a view that attaches later.
     */
    override fun showLCEState(lceState: LCEState) {
        val command = ShowLCEStateCommand(lceState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLCEState(lceState)
        }

        viewCommands.afterApply(command)
    }
    override fun showAnswersSavedStatus(status: AnswersSavedStatus) {
        val command = ShowAnswersSavedStatusCommand(status)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAnswersSavedStatus(status)
        }

        viewCommands.afterApply(command)
    }
    /**
     * The silent flag is stored with the command, so a replayed fallback keeps it.
     */
    override fun showFallback(roomHash: String, stepUuid: String, silent: Boolean) {
        val command = ShowFallbackCommand(roomHash, stepUuid, silent)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFallback(roomHash, stepUuid, silent)
        }

        viewCommands.afterApply(command)
    }
    override fun clearWebView() {
        val command = ClearWebViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.clearWebView()
        }

        viewCommands.afterApply(command)
    }
    override fun onContentClick(view: View,
                                offsetX: Int,
                                offsetY: Int,
                                data: VimboxClickData?) {
        val command = OnContentClickCommand(view, offsetX, offsetY, data)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        // The loop variable is named homeworkView because view already names the clicked Android
        // View passed in.
        for (homeworkView in views) {
            homeworkView.onContentClick(view, offsetX, offsetY, data)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the arguments so apply can repeat the call on a view that attaches later;
     * AddToEndSingleStrategy drops any earlier queued command of this kind before adding it.
     */
    inner class UpdateStepsCommand(
            val currentStep: Int,
            val stepTitle: String,

            val stepsTotal: Int,
            val hasUncompleted: Boolean) : ViewCommand<HomeworkView>("updateSteps", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeworkView) = view.updateSteps(currentStep, stepTitle, stepsTotal, hasUncompleted)
    }


    inner class SetProgressUpdateCommand(val progress: StepProgressUpdate?) :
            ViewCommand<HomeworkView>("setProgressUpdate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HomeworkView) = view.setProgressUpdate(progress)
    }


    inner class ShowStepCommand(val number: Int) : ViewCommand<HomeworkView>("showStep", SkipStrategy::class.java) {
        override fun apply(view: HomeworkView) = view.showStep(number)
    }

    inner class ShowResultsCommand(val roomHash: String) : ViewCommand<HomeworkView>("showResults", SkipStrategy::class.java){
        override fun apply(view: HomeworkView) = view.showResults(roomHash)
    }

    inner class ShowLCEStateCommand(val lceState: LCEState) : ViewCommand<HomeworkView>("showLCEState", AddToEndSingleStrategy::class.java){
        override fun apply(view: HomeworkView) = view.showLCEState(lceState)
    }

    inner class ShowAnswersSavedStatusCommand(val status: AnswersSavedStatus) : ViewCommand<HomeworkView>("showAnswersSavedStatus", SkipStrategy::class.java){
        override fun apply(view: HomeworkView) = view.showAnswersSavedStatus(status)
    }

    inner class ShowFallbackCommand(val roomHash: String,
                                    val stepUuid: String,
                                    val silent: Boolean) : ViewCommand<HomeworkView>("showFallback", AddToEndSingleStrategy::class.java){
        override fun apply(view: HomeworkView) = view.showFallback(roomHash, stepUuid, silent)
    }

    inner class ClearWebViewCommand : ViewCommand<HomeworkView>("clearWebView", AddToEndSingleStrategy::class.java){
        override fun apply(view: HomeworkView) = view.clearWebView()
    }

    inner class OnContentClickCommand(val view: View,
                                      val offsetX: Int,
                                      val offsetY: Int,
                                      val data: VimboxClickData?)
        : ViewCommand<HomeworkView>("onContentClick", SkipStrategy::class.java){
        /**
         * this.view is the clicked Android View stored in the command, while the unqualified view
         * is the HomeworkView being replayed to.
         */
        override fun apply(view: HomeworkView) = view.onContentClick(this.view, offsetX, offsetY, data)
    }
}
