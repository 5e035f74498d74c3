/*
 * Lists the calls a presenter makes on the homework screen. AddToEndSingleStrategy keeps the
 * latest showFallback for a view that attaches later, while SkipStrategy calls are delivered only
 * to views attached at that moment.
 */
package com.velbeno.vimbox_hw.ui.screens.homework

import android.view.View
import com.velbeno.vimbox_hw.data.model.StepProgressUpdate
import com.velbeno.vimbox_hw.domain.interactor.LCEState
import com.velbeno.vimbox_hw.ui.renderer.spans.VimboxClickData
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface HomeworkView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFallback(roomHash: String, stepUuid: String, silent: Boolean = false)

    @StateStrategyType(SkipStrategy::class)
    fun showAnswersSavedStatus(status: AnswersSavedStatus)

    /**
     * Unannotated here; the view state queues showLCEState, setProgressUpdate, updateSteps and
     * clearWebView with AddToEndSingleStrategy.
     */
    fun showLCEState(lceState: LCEState)

    @StateStrategyType(SkipStrategy::class)
    fun showStep(number: Int)

    @StateStrategyType(SkipStrategy::class)
    fun showResults(roomHash: String)

    fun setProgressUpdate(progress: StepProgressUpdate?)

    fun updateSteps(currentStep: Int, stepTitle: String, stepsTotal: Int, hasUncompleted: Boolean)

    fun clearWebView()

    @StateStrategyType(SkipStrategy::class)
    fun onContentClick(view: View, offsetX: Int, offsetY: Int, data: VimboxClickData?)
}
