/*
 * View contract of a self-study lesson run, covering step progress, loading state, fallback,
 * answer saving and content clicks. Each method's strategy decides what Moxy replays to a view
 * that attaches later: AddToEndSingle methods keep their latest call, while Skip methods are lost
 * if no view is attached.
 */
package velbeno.words.selfstudy_practice.ui.render

import android.view.View
import com.velbeno.vimbox_hw.data.model.StepProgressUpdate
import com.velbeno.vimbox_hw.domain.interactor.LCEState
import com.velbeno.vimbox_hw.ui.renderer.spans.VimboxClickData
import com.velbeno.vimbox_hw.ui.screens.homework.AnswersSavedStatus
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SelfStudyView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateSteps(currentStep: Int, stepTitle: String, hasUncompleted: Boolean, progress: StepProgressUpdate)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLCEState(lceState: LCEState)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFallback(roomHash: String, stepUuid: String, silent: Boolean = false)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun clearWebView()

    @StateStrategyType(SkipStrategy::class)
    fun showAnswersSavedStatus(status: AnswersSavedStatus)

    @StateStrategyType(SkipStrategy::class)
    fun showStep(number: Int)

    @StateStrategyType(SkipStrategy::class)
    fun onContentClick(view: View, offsetX: Int, offsetY: Int, data: VimboxClickData?)
}
