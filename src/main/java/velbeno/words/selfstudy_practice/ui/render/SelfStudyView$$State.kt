/*
 * Moxy view state for SelfStudyView. Each call is wrapped in a command, the command queue applies
 * that command's strategy, and the call goes on to every attached view. AddToEndSingle commands
 * stay queued so that a view attached later is replayed the latest of each. Skip commands reach
 * only views attached at that moment. With no view attached, a call still passes beforeApply but
 * stops before forwarding and afterApply.
 */
package velbeno.words.selfstudy_practice.ui.render

import android.view.View
import com.velbeno.vimbox_hw.data.model.StepProgressUpdate
import com.velbeno.vimbox_hw.domain.interactor.LCEState
import com.velbeno.vimbox_hw.ui.renderer.spans.VimboxClickData
import com.velbeno.vimbox_hw.ui.screens.homework.AnswersSavedStatus
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

open class `SelfStudyView$$State` : MvpViewState<SelfStudyView>(), SelfStudyView {
    override fun updateSteps(currentStep: Int, stepTitle: String, hasUncompleted: Boolean, progress: StepProgressUpdate) {
        val command = UpdateStepsCommand(currentStep, stepTitle, hasUncompleted, progress)
        // This runs first, even with no view: it puts an AddToEndSingle command in the queue in
        // place of its earlier copy, ready for replay on attach.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply too.
        if (hasNotView()) return

        // Several views may be attached, and each gets the same arguments.
        for (v in views) {
            v.updateSteps(currentStep, stepTitle, hasUncompleted, progress)
        }

        // Runs only after every view got the call, giving the strategy its post-delivery step.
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
        // Has no arguments, so a replay only repeats the clearing.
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
        // Under SkipStrategy a status sent while no view is attached is dropped, not queued.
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
        // Under SkipStrategy this command, and the View it holds, is not kept in the queue.
        val command = OnContentClickCommand(view, offsetX, offsetY, data)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onContentClick(view, offsetX, offsetY, data)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag, here the method name, is how AddToEndSingleStrategy finds the earlier command to
     * replace.
     */
    inner class UpdateStepsCommand(val currentStep: Int, val stepTitle: String, val hasUncompleted: Boolean, val progress: StepProgressUpdate) :
        ViewCommand<SelfStudyView>("updateSteps", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelfStudyView) = view.updateSteps(currentStep, stepTitle, hasUncompleted, progress)
    }

    inner class ShowLCEStateCommand(val lceState: LCEState) :
        ViewCommand<SelfStudyView>("showLCEState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelfStudyView) = view.showLCEState(lceState)
    }

    /**
     * Only one fallback is queued: a new call replaces the earlier roomHash, stepUuid and silent.
     */
    inner class ShowFallbackCommand(val roomHash: String, val stepUuid: String, val silent: Boolean) :
        ViewCommand<SelfStudyView>("showFallback", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelfStudyView) = view.showFallback(roomHash, stepUuid, silent)
    }

    inner class ClearWebViewCommand() :
        ViewCommand<SelfStudyView>("clearWebView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelfStudyView) = view.clearWebView()
    }

    inner class ShowAnswersSavedStatusCommand(val status: AnswersSavedStatus) :
        ViewCommand<SelfStudyView>("showAnswersSavedStatus", SkipStrategy::class.java) {
        override fun apply(view: SelfStudyView) = view.showAnswersSavedStatus(status)
    }

    inner class ShowStepCommand(val number: Int) :
        ViewCommand<SelfStudyView>("showStep", SkipStrategy::class.java) {
        override fun apply(view: SelfStudyView) = view.showStep(number)
    }

    inner class OnContentClickCommand(val view: View, val offsetX: Int, val offsetY: Int, val data: VimboxClickData?) :
        ViewCommand<SelfStudyView>("onContentClick", SkipStrategy::class.java) {
        /**
         * this.view is the command's View field; the parameter view is the SelfStudyView being
         * replayed to.
         */
        override fun apply(view: SelfStudyView) = view.onContentClick(this.view, offsetX, offsetY, data)
    }
}
